/*
 * Builds the insured "Dashboard" page as a one-column layout. It stacks the insured policy list
 * portlet, the insured claim portlet and a nested portlets container, then places two support
 * portlets inside the container's 40/60 two-column template.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured;

import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.LayoutTypePortlet;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.PortletKeys;

public class InsuredDashboardPage {

    public static void addPage(long companyId, long userId, long groupId) throws Exception {
        long parentLayoutId = 0L;

        String name = "Dashboard";
        String friendlyURL = "/dashboard";

        // Parent layout ID 0 makes this a top-level page of the site.
        final Layout layout = LayoutHelper.addLayout(userId, groupId, parentLayoutId, name, name, false, friendlyURL);

        LayoutTypePortlet layoutTypePortlet = (LayoutTypePortlet) layout.getLayoutType();

        layoutTypePortlet.setLayoutTemplateId(userId, "1_column");

        // Saves the one-column template before any portlets are added, so the "column-1" IDs used
        // below exist in the stored layout.
        LayoutLocalServiceUtil.updateLayout(layout.getGroupId(), layout.isPrivateLayout(), layout.getLayoutId(), layout.getTypeSettings());

        // Layout-owned preferences use owner ID 0. Both preferences below are stored for the
        // nested portlet instance on this layout.
        long ownerId =0L;
        int ownerType = PortletKeys.PREFS_OWNER_TYPE_LAYOUT;

        // Column position -1 appends the portlet to the end of the column, so the three
        // addPortletId calls keep their call order from top to bottom.
        layoutTypePortlet.addPortletId(userId, "com_liferay_gs_raylife_policy_portlet_InsuredPolicyListPortlet", "column-1", -1);

        layoutTypePortlet.addPortletId(userId, "com_liferay_gs_raylife_claim_portlet_InsuredClaimPortlet", "column-1", -1);

        // The returned instance ID is kept so its preferences and nested columns can be addressed
        // below.
        String thirdRowNestedPortletId = layoutTypePortlet.addPortletId(userId, "com_liferay_nested_portlets_web_portlet_NestedPortletsPortlet", "column-1", -1);

        LayoutHelper.savePortletPreference(companyId, ownerId, ownerType, layout,  thirdRowNestedPortletId,
                "layoutTemplateId","gsdc-2-columns-40-60");

        LayoutHelper.savePortletPreference(companyId, ownerId, ownerType, layout,  thirdRowNestedPortletId,
                "portletSetupPortletDecoratorId","gsdc_2_column_40_60");

        // Prepending this prefix to a column name targets the nested portlet's own columns, not
        // the page's. The next two portlets go into its left (column-1) and right (column-2)
        // columns.
        String thirdRowNestedPortletPrefix = LayoutHelper.generateNestedColumnPrefix(thirdRowNestedPortletId);

        layoutTypePortlet.addPortletId(userId, "com_liferay_gs_raylife_support_information_portlet_ReferFriendsGetRewardedPortlet", thirdRowNestedPortletPrefix + "column-1", -1);

        layoutTypePortlet.addPortletId(userId, "com_liferay_gs_raylife_support_information_portlet_HelpfulLinksPortlet", thirdRowNestedPortletPrefix + "column-2", -1);

        // addPortletId only changes the in-memory type settings. This second update writes all
        // five portlet placements to the database.
        LayoutLocalServiceUtil.updateLayout(layout.getGroupId(), layout.isPrivateLayout(), layout.getLayoutId(), layout.getTypeSettings());

    }

}
