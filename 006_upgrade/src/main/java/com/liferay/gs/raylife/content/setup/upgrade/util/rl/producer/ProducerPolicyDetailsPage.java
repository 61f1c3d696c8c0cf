/*
 * Creates a private Policy page at /policy with the policy and social activity portlets stacked in
 * one column. It is nested under the private page at /policies when that page exists, and placed
 * at the top level otherwise. It also sets a theme type-settings flag to true and saves the
 * changed properties.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.UnicodeProperties;

import java.util.Objects;

public class ProducerPolicyDetailsPage {

	public static void addPage(long companyId, long userId, long groupId)
		throws Exception {

		long parentLayoutId = 0;

		// The lookup searches private pages only. A null result leaves parentLayoutId at zero, so
		// the page is created at the top level.
		Layout policyListLayout = LayoutLocalServiceUtil.fetchLayoutByFriendlyURL(
			groupId, true, "/policies");

		if (!Objects.isNull(policyListLayout)) {
			parentLayoutId = policyListLayout.getLayoutId();
		}

		String name = "Policy";
		String friendlyURL = "/policy";
		boolean privatePage = true;

		Layout layout = LayoutHelper.addLayout(
			userId, groupId, parentLayoutId, name, name, privatePage,
			friendlyURL);

		LayoutTypePortlet layoutTypePortlet =
			(LayoutTypePortlet)layout.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, "1_column");

		layoutTypePortlet.addPortletId(
			userId, "com_liferay_gs_raylife_policy_portlet_PolicyPortlet",
			"column-1", -1);

		layoutTypePortlet.addPortletId(
			userId,
			"com_liferay_gs_raylife_social_activity_portlet_SocialActivityPortlet",
			"column-1", -1);

		// The flag is added to these properties, and their string form is what updateLayout saves
		// below.
		UnicodeProperties typeSettingsProperties =
			layout.getTypeSettingsProperties();

		typeSettingsProperties.setProperty(
			"lfr-theme:regular:policy-details-page", Boolean.TRUE.toString());

		LayoutLocalServiceUtil.updateLayout(
			layout.getGroupId(), layout.isPrivateLayout(), layout.getLayoutId(),
			typeSettingsProperties.toString());
	}
}
