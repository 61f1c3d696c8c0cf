/*
 * Adds a single-column page named Claim at /claim. It is parented by the /claims page when that
 * page exists, and sits at the top level otherwise. Claim progress, claim and social activity
 * portlets are appended in that order, and a claim-details-page theme flag is then saved through
 * updateLayout. It follows the same steps as the application details page, using claim portlets.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.UnicodeProperties;

import java.util.Objects;

public class ProducerClaimDetailsPage {
	public static void addPage(long companyId, long userId, long groupId)
			throws Exception {

		long parentLayoutId = 0;

		Layout claimListLayout = LayoutLocalServiceUtil
				.fetchLayoutByFriendlyURL(groupId, true, "/claims");

		// ProducerClaimsPage creates /claims, so it must run first for this page to be nested;
		// otherwise parentLayoutId stays 0.
		if (!Objects.isNull(claimListLayout)) {
			parentLayoutId = claimListLayout.getLayoutId();
		}

		String name = "Claim";

		Layout layout = LayoutHelper.addLayout(userId, groupId, parentLayoutId,
				name, name, true, "/claim");

		LayoutTypePortlet layoutTypePortlet = (LayoutTypePortlet) layout.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, "1_column");
		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_claim_portlet_ClaimProgressPortlet", "column-1", -1);
		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_claim_portlet_ClaimPortlet", "column-1", -1);
		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_social_activity_portlet_SocialActivityPortlet", "column-1", -1);

		UnicodeProperties typeSettingsProperties = layout.getTypeSettingsProperties();

		// The flag lives in the type settings string and is persisted only by the updateLayout
		// call below.
		typeSettingsProperties.setProperty("lfr-theme:regular:claim-details-page",
				Boolean.TRUE.toString());

		LayoutLocalServiceUtil.updateLayout(layout.getGroupId(),
				layout.isPrivateLayout(), layout.getLayoutId(),
				typeSettingsProperties.toString());
	}
}
