/*
 * Builds a public top-level Dashboard page at /dashboard and lays its portlets out in
 * nested-portlet containers inside a one-column template. The first row container uses a 33/66
 * template. Its left column holds the tasks and news portlets. Its right column gets a second
 * container, holding sales and commission portlets side by side, with a product performance
 * portlet below it. A second row container with a 66/33 template holds recent applications and
 * active claims. The layout's type settings are written back at the end so the portlet placements
 * are persisted.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;

import javax.portlet.ReadOnlyException;

public class ProducerDashboardPage {

	public static void addPage(long companyId, long userId, long groupId)
		throws PortalException, ReadOnlyException {

		// A zero parent id creates the page at the top level of the site's pages.
		long parentLayoutId = 0;

		String name = "Dashboard";
		String friendlyURL = "/dashboard";
		boolean privatePage = false;

		Layout layout = LayoutHelper.addLayout(
			userId, groupId, parentLayoutId, name, name, privatePage,
			friendlyURL);

		LayoutTypePortlet layoutTypePortlet =
			(LayoutTypePortlet)layout.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, "1_column");

		// First nested

		String nestedFirstRowPortletId = layoutTypePortlet.addPortletId(
			userId, "com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet",
			"column-1", -1);

		// Owner id zero with the layout owner type ties each preference below to a portlet
		// instance on this page, not to a user.
		long ownerId = 0L;

		// Preferences owned by the layout

		int ownerType = 3;

		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, nestedFirstRowPortletId,
			"layoutTemplateId", "gsdc-2-columns-33-66");

		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, nestedFirstRowPortletId,
			"portletSetupPortletDecoratorId", "gsdc_2_column_33_66");

		// The prefix ties column names to this container instance, so the same column-1 reaches a
		// different container depending on which prefix is joined to it.
		String nestedFirstRowPrefix = LayoutHelper.generateNestedColumnPrefix(
			nestedFirstRowPortletId);

		layoutTypePortlet.addPortletId(
			userId, "com_liferay_gs_raylife_task_portlet_TasksPortlet",
			nestedFirstRowPrefix + "column-1", -1);

		layoutTypePortlet.addPortletId(
			userId, "com_liferay_gs_raylife_application_portlet_WhatsNewPortlet",
			nestedFirstRowPrefix + "column-1", -1);

		// This container is created at page level so its instance id and column prefix exist
		// before its own portlets are placed. It is then moved into the first row's right column.
		String nestedColumnPortletId = layoutTypePortlet.addPortletId(
			userId, "com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet",
			"column-2", -1);

		String nestedColumnPrefix = LayoutHelper.generateNestedColumnPrefix(
			nestedColumnPortletId);

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_SalesChartPortlet",
			nestedColumnPrefix + "column-1", -1);

		String commissionPortletId = layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_CommissionPoliciesPortlet",
			nestedColumnPrefix + "column-2", -1);

		// This stores the enum's database value, not its name.
		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, commissionPortletId,
			"defaultTimeSpan", TimeSpanOption.THIS_MONTH.getDatabaseValue());

		// Move the inner nested portlet into the first row's second column

		layoutTypePortlet.addPortletId(
			userId, nestedColumnPortletId, nestedFirstRowPrefix + "column-2",
			-1);

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_policy_statistic_portlet_ProductPerformancePortlet",
			nestedFirstRowPrefix + "column-2", -1);

		// Second nested

		String nestedSecondRowPortletId = layoutTypePortlet.addPortletId(
			userId, "com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet",
			"column-1", -1);

		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, nestedSecondRowPortletId,
			"layoutTemplateId", "gsdc-2-columns-66-33");

		LayoutHelper.savePortletPreference(
			companyId, ownerId, ownerType, layout, nestedSecondRowPortletId,
			"portletSetupPortletDecoratorId", "gsdc_2_column_66_33");

		String nestedSecondRowPrefix = LayoutHelper.generateNestedColumnPrefix(
			nestedSecondRowPortletId);

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_application_portlet_RecentApplicationsPortlet",
			nestedSecondRowPrefix + "column-1", -1);

		layoutTypePortlet.addPortletId(
			userId, "com_liferay_gs_raylife_claim_portlet_ActiveClaimsPortlet",
			nestedSecondRowPrefix + "column-2", -1);

		// Without this write, the template and portlet placements made through layoutTypePortlet
		// would stay only on the in-memory layout.
		LayoutLocalServiceUtil.updateLayout(
			layout.getGroupId(), layout.isPrivateLayout(), layout.getLayoutId(),
			layout.getTypeSettings());
	}

}
