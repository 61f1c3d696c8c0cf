/*
 * Builds a public top-level Reports page at /reports. A nested container with a same-height
 * three-column template holds the sales chart, best seller and new-versus-renewal portlets, and a
 * product performance portlet follows it in the page column. Preferences owned by the layout give
 * the sales chart a custom translated title and a year-to-date default period, and turn on the
 * product performance report toolbar. Type settings are saved at the end.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.util.Locale;

public class ProducerReportsPage {

	public static void addPage(long companyId, long userId, long groupId)
		throws Exception {

		long parentLayoutId = 0;

		String name = "Reports";
		String friendlyURL = "/reports";
		boolean privatePage = false;

		Layout layout = LayoutHelper.addLayout(
			userId, groupId, parentLayoutId, name, name, privatePage,
			friendlyURL);

		LayoutTypePortlet layoutTypePortlet =
			(LayoutTypePortlet)layout.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, "1_column");

		// Position 0 puts the container first in column-1, while the later portlets use -1 to
		// append.
		String nestedPortletId = layoutTypePortlet.addPortletId(
			userId, "com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet",
			"column-1", 0);

		long ownerId = 0L;

		// Preferences owned by the layout

		int ownerType = 3;

		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, nestedPortletId,
			"layoutTemplateId", "gsdc-3-columns-same-height");

		String nestedColumnPrefix = LayoutHelper.generateNestedColumnPrefix(
			nestedPortletId);

		String salesChartPortletId = layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_SalesChartPortlet",
			nestedColumnPrefix + "column-1", -1);

		// The title is translated once here, in the portal default locale, and stored under the
		// portal default locale's key. It does not follow the viewer's language.
		String totalSalesPortletName = LanguageUtil.get(
			LocaleUtil.getDefault(), "total-sales");

		// The key is built from the default locale's string form, for example
		// portletSetupTitle_en_US when the default is en_US.
		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, salesChartPortletId,
			"portletSetupTitle_" + LocaleUtil.getDefault(),
			totalSalesPortletName);

		// Without this flag the stored title would not replace the portlet's own title.
		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, salesChartPortletId,
			"portletSetupUseCustomTitle", "true");

		// This stores the enum constant's name, not its getDatabaseValue as the dashboard does.
		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, salesChartPortletId,
			"defaultTimeSpan", TimeSpanOption.YTD.name());

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_BestSellerPortlet",
			nestedColumnPrefix + "column-2", -1);

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_NewVSRenewalPortlet",
			nestedColumnPrefix + "column-3", -1);

		String productPerformancePortletId = layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_ProductPerformancePortlet",
			"column-1", -1);

		// Only this page's product performance instance gets the toolbar preference; the
		// dashboard's instance gets none.
		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, productPerformancePortletId,
			"reportToolbar", "true");

		LayoutLocalServiceUtil.updateLayout(
			layout.getGroupId(), layout.isPrivateLayout(), layout.getLayoutId(),
			layout.getTypeSettings());
	}

}
