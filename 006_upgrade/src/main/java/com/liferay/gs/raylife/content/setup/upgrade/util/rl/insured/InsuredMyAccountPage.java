/*
 * Adds a top-level "My Account" page at /my-account whose portlets are given by the two keys in
 * the array, passed together to LayoutHelper in that order.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured;

import com.liferay.gs.raylife.core.util.LayoutHelper;

public class InsuredMyAccountPage {

    public static void addPage(long companyId, long userId, long groupId) throws Exception {
        String[] portletKeys = new String[]{
                        "myaccountweb",
                        "selfprovisioningweb"
                };

        LayoutHelper.addLayoutWithPortlets(userId, groupId, 0L, "My Account", "My Account", "/my-account", true, portletKeys);
    }

}
