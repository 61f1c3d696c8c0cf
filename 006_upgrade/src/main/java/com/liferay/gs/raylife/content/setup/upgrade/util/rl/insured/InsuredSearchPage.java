package com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured;

import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;

public class InsuredSearchPage {

    /**
     * This adds the hidden Search page at /search, kept out of the navigation and reached by its
     * URL. companyId is not read.
     */
    public static void addPage(long companyId, long userId, long groupId) throws Exception {
        LayoutConfig layoutConfig = new LayoutConfig()
                .setName("Search")
                .setFriendlyURL("/search")
                .setHiddenPage(true);

        LayoutHelper.addLayoutWithPortlet(userId, groupId, layoutConfig);
    }

}
