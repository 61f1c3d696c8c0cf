/*
 * Adds a single-column page named Application at /application. It is placed under the
 * /applications page when that page exists, and at the top level otherwise. Three portlets are
 * stacked in column-1. A theme flag is then written into the page's type settings, and it is
 * persisted only by the final updateLayout call.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.UnicodeProperties;

import java.util.Objects;

public class ProducerApplicationDetailsPage {
	public static void addPage(long companyId, long userId, long groupId)
			throws Exception {

		long parentLayoutId = 0;

		Layout applicationListLayout = LayoutLocalServiceUtil
				.fetchLayoutByFriendlyURL(groupId, true, "/applications");

		// A null result means /applications has not been created yet, and parentLayoutId then
		// stays 0, which makes the new page top-level.
		if (!Objects.isNull(applicationListLayout)) {
			parentLayoutId = applicationListLayout.getLayoutId();
		}

		String name = "Application";

		Layout layout = LayoutHelper.addLayout(userId, groupId, parentLayoutId,
				name, name, true, "/application");

		LayoutTypePortlet layoutTypePortlet = (LayoutTypePortlet) layout.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, "1_column");
		// Column position -1 appends, so the portlets appear in call order: progress, then
		// application, then social activity.
		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_application_portlet_ApplicationProgressPortlet", "column-1", -1);
		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_application_portlet_ApplicationPortlet", "column-1", -1);
		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_social_activity_portlet_SocialActivityPortlet", "column-1", -1);

		UnicodeProperties typeSettingsProperties = layout.getTypeSettingsProperties();

		typeSettingsProperties.setProperty("lfr-theme:regular:application-details-page",
				Boolean.TRUE.toString());

		LayoutLocalServiceUtil.updateLayout(layout.getGroupId(),
				layout.isPrivateLayout(), layout.getLayoutId(),
				typeSettingsProperties.toString());
	}
}
