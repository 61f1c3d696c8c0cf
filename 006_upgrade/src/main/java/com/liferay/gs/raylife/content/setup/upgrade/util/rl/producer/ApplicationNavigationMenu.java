/*
 * Creates a site navigation menu named ApplicationAspects and adds one layout-type item for each
 * application aspect, each pointing at that aspect's application list page. Aspects are visited in
 * the order ApplicationAspect.getByNavigationMenuOrder returns. Each page is looked up by the same
 * LayoutHelper.getApplicationListFriendlyUrl value that ProducerApplicationsPage uses when it
 * creates those pages, so that setup must run first. Item titles are the page names in the site's
 * default locale.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.gs.raylife.core.util.ContextDataHelper;
import com.liferay.gs.raylife.core.util.LayoutHelper;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.service.LayoutLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.UnicodeProperties;
import com.liferay.site.navigation.model.SiteNavigationMenu;
import com.liferay.site.navigation.service.SiteNavigationMenuItemLocalServiceUtil;
import com.liferay.site.navigation.service.SiteNavigationMenuLocalServiceUtil;

import java.util.Locale;

public class ApplicationNavigationMenu {
	public static void addMenuItems(long companyId, long userId, long groupId)
			throws Exception {

		Group group = GroupLocalServiceUtil.getGroup(groupId);

		ServiceContext serviceContext = ContextDataHelper
				.getDefaultServiceContext();

		SiteNavigationMenu siteNavigationMenu = SiteNavigationMenuLocalServiceUtil
				.addSiteNavigationMenu(userId, groupId,
						"ApplicationAspects",
						1, serviceContext);

		// Every item goes into the same menu at the top level, under parent item 0.
		int order = 0;
		long parentSiteNavigationMenuItemId = 0;
		long siteNavigationMenuId = siteNavigationMenu
				.getSiteNavigationMenuId();
		String type = "layout";

		Locale locale = PortalUtil.getSiteDefaultLocale(group);

		for (ApplicationAspect applicationAspect : ApplicationAspect.getByNavigationMenuOrder()) {
			
			// The true argument limits the lookup to the site's private pages.
			Layout applicationAspectPage = LayoutLocalServiceUtil.fetchLayoutByFriendlyURL(groupId, true,
					LayoutHelper.getApplicationListFriendlyUrl(applicationAspect));

			// These type settings tell the menu item which page it links to: the group, the page
			// UUID, whether the page is private, and the title to show. They are serialized to a
			// single string before being stored with the item.
			UnicodeProperties curTypeSettingsProperties = new UnicodeProperties(true);

			curTypeSettingsProperties.setProperty("groupId", String.valueOf(groupId));
			curTypeSettingsProperties.setProperty("layoutUuid", applicationAspectPage.getUuid());
			curTypeSettingsProperties.setProperty("privateLayout", String.valueOf(applicationAspectPage.getPrivateLayout()));
			curTypeSettingsProperties.setProperty("title", applicationAspectPage.getName(locale));

			String typeSettings = curTypeSettingsProperties.toString();
			
			SiteNavigationMenuItemLocalServiceUtil.addSiteNavigationMenuItem(
					userId,
					groupId,
					siteNavigationMenuId,
					parentSiteNavigationMenuItemId,
					type,
					order,
					typeSettings,
					serviceContext);
		}
	}
}
