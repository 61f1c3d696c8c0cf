/*
 * Adds a "Claims" page at /claims to the given site, holding the insured claim portlet.
 * LayoutConfig collects the name, URL and portlet key, and LayoutHelper builds the layout from
 * them.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured;

import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;

public class InsuredClaimsPage {

    public static void addPage(long companyId, long userId, long groupId) throws Exception {
        LayoutConfig layoutConfig = new LayoutConfig()
                .setName("Claims")
                .setFriendlyURL("/claims")
                .addPortletKey("com_liferay_gs_raylife_claim_portlet_InsuredClaimPortlet");

        LayoutHelper.addLayoutWithPortlet(userId, groupId, layoutConfig);
    }

}
