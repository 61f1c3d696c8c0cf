/*
 * Creates the producer's claims pages: a /claims list page, then a hidden /claims/edit page. The
 * list page holds a nested-portlet grid of three claim summary portlets above the claim list. It
 * places portlets with addPortletId directly and stores the nested portlet's layout preference
 * through LayoutHelper.savePortletPreference.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.UnicodeProperties;

import javax.portlet.ReadOnlyException;

public class ProducerClaimsPage {
	public static void addPage(long companyId, long userId, long groupId)
			throws Exception {

		_addLayoutClaims(companyId, userId, groupId);
		_addLayoutEditClaim(userId, groupId);
	}

	private static void _addLayoutClaims(long companyId, long userId, long groupId)
			throws PortalException, ReadOnlyException {

		long parentLayoutId = 0;
		String name = "Claims";

		Layout layout = LayoutHelper.addLayout(userId, groupId, parentLayoutId,
				name, name, false, "/claims");

		LayoutTypePortlet layoutTypePortlet = (LayoutTypePortlet) layout.getLayoutType();

		layoutTypePortlet.setLayoutTemplateId(userId, "1_column");

		// addPortletId returns the new nested portlet's instance ID. Both the preference and the
		// nested column prefix depend on that ID, so it must be captured before any inner portlets
		// are added.
		String nestedPortletId = layoutTypePortlet.addPortletId(userId,
				"com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet",
				"column-1", -1);

		// These owner values are passed unchanged to savePortletPreference. The stored
		// layoutTemplateId selects the three-column template whose columns the next three portlets
		// target.
		long ownerId = 0;
		int ownerType = 3;
		
		LayoutHelper.savePortletPreference(companyId, ownerId, ownerType,
				layout, nestedPortletId, "layoutTemplateId",
				"gsdc-3-columns-same-height");

		String nestedColumnPrefix = LayoutHelper.generateNestedColumnPrefix(
				nestedPortletId);

		// The summary portlets fill nested columns 1 to 3 in turn: total active, settled claims,
		// and total settlements paid.
		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_claim_portlet_TotalActivePortlet",
				nestedColumnPrefix + "column-1", -1);

		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_claim_portlet_SettledClaimsPortlet",
				nestedColumnPrefix + "column-2", -1);

		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_claim_portlet_TotalSettlementsPaidPortlet",
				nestedColumnPrefix + "column-3", -1);

		// The claim list is appended to the outer column-1 after the nested portlet, so it follows
		// the summary grid.
		layoutTypePortlet.addPortletId(userId,
				"com_liferay_gs_raylife_claim_portlet_ClaimPortlet", "column-1", -1);

		UnicodeProperties typeSettingsProperties = layout.getTypeSettingsProperties();

		typeSettingsProperties.setProperty("lfr-theme:regular:show-context-menu",
				Boolean.TRUE.toString());

		LayoutLocalServiceUtil.updateLayout(layout.getGroupId(),
				layout.isPrivateLayout(), layout.getLayoutId(),
				typeSettingsProperties.toString());
	}

	/**
	 * Builds the hidden edit page with a single claim edit portlet through LayoutConfig, and has
	 * LayoutHelper create it.
	 */
	private static void _addLayoutEditClaim(long userId, long groupId)
			throws PortalException {

		LayoutConfig layoutConfig = new LayoutConfig()
				.setName("EditClaim").setFriendlyURL("/claims/edit")
				.addPortletKey(
						"com_liferay_gs_raylife_claim_portlet_ClaimEditPortlet")
				.setHiddenPage(Boolean.TRUE);

		LayoutHelper.addLayoutWithPortlet(userId, groupId, layoutConfig);
	}

}
