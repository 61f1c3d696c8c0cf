/*
 * Creates a hidden public page at /user-registration with the user registration portlet,
 * configured through a fluent LayoutConfig. It then sets the page's look and feel to a dedicated
 * theme with the default regular color scheme.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.util.LayoutConfig;
import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.util.ColorSchemeFactoryUtil;

public class ProducerUserRegistrationPage {

	public static void addPage(long companyId, long userId, long groupId)
		throws Exception {

		LayoutConfig layoutConfig =
			new LayoutConfig().setName(
				"User Registration"
			).setFriendlyURL(
				"/user-registration"
			).addPortletKey(
				"userregistrationweb"
			).setHiddenPage(
				true
			).setPrivatePage(
				false
			);

		Layout layout = LayoutHelper.addLayoutWithPortlet(
			userId, groupId, layoutConfig);

		// This reads the private flag from the config, so the look and feel targets the same
		// public page set the layout was created in.
		LayoutLocalServiceUtil.updateLookAndFeel(
			groupId, layoutConfig.isPrivatePage(), layout.getLayoutId(),
			"raylifeonlyportletstheme_WAR_raylifeonlyportletstheme",
			ColorSchemeFactoryUtil.getDefaultRegularColorSchemeId(), null);
	}

}
