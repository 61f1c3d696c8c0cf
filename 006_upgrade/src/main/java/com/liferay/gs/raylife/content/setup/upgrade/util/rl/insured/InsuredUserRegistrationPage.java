/*
 * Adds a hidden public "User Registration" page at /user-registration with the user registration
 * portlet. It then gives that single page its own portlets-only theme, replacing the site theme.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.insured;

import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.ColorSchemeFactoryUtil;

public class InsuredUserRegistrationPage {

    public static void addPage(long companyId, long userId, long groupId) throws Exception {
        LayoutConfig layoutConfig = new LayoutConfig()
                .setName("User Registration")
                .setFriendlyURL("/user-registration")
                .addPortletKey("userregistrationweb")
                .setHiddenPage(true)
                .setPrivatePage(false);

        // The returned layout supplies the layout ID needed for the page-level look-and-feel
        // update.
        final Layout layout = LayoutHelper.addLayoutWithPortlet(userId, groupId, layoutConfig);

        // isPrivatePage() is reused so the update targets the same layout set the page was created
        // in, which is public here. The default regular color scheme is used and no CSS is set.
        LayoutLocalServiceUtil.updateLookAndFeel(
                groupId, layoutConfig.isPrivatePage(), layout.getLayoutId(),
                "raylifeonlyportletstheme_WAR_raylifeonlyportletstheme",
                ColorSchemeFactoryUtil.getDefaultRegularColorSchemeId(), null);
    }

}
