package com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured;

import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;

public class InsuredPaymentPage {

    /**
     * This adds a Payment page at /payment holding the insured renewal portlet, where the insured
     * policy list sends a policy to be paid. companyId is not read.
     */
    public static void addPage(long companyId, long userId, long groupId) throws Exception {
        LayoutConfig layoutConfig = new LayoutConfig()
                .setName("Payment")
                .setFriendlyURL("/payment")
                .addPortletKey("com_liferay_gs_raylife_policy_portlet_InsuredRenewalPortlet");

        LayoutHelper.addLayoutWithPortlet(userId, groupId, layoutConfig);
    }

}
