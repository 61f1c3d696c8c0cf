package com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured;

import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;

public class InsuredPolicesPage {

    /**
     * This adds a Policies page at /policies holding the insured policy details portlet; the
     * insured policy list links each policy to it. companyId is not read.
     */
    public static void addPage(long companyId, long userId, long groupId) throws Exception {
        LayoutConfig layoutConfig = new LayoutConfig()
                .setName("Policies")
                .setFriendlyURL("/policies")
                .addPortletKey("com_liferay_gs_raylife_policy_portlet_InsuredPolicyDetailsPortlet");

        LayoutHelper.addLayoutWithPortlet(userId, groupId, layoutConfig);
    }

}
