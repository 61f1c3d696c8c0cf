/*
 * Adds a "Documents" page at /documents to the given site, holding the insured policy documents
 * portlet. LayoutConfig collects the settings and LayoutHelper creates the layout with that
 * portlet.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured;

import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;

public class InsuredDocumentsPage {

    public static void addPage(long companyId, long userId, long groupId) throws Exception {
        LayoutConfig layoutConfig = new LayoutConfig()
                .setName("Documents")
                .setFriendlyURL("/documents")
                .addPortletKey("com_liferay_gs_raylife_policy_portlet_InsuredPolicyDocumentsPortlet");

        LayoutHelper.addLayoutWithPortlet(userId, groupId, layoutConfig);
    }

}
