// Stand-in for the portal host: static access to the items of the site navigation menus.
package com.liferay.site.navigation.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.site.navigation.model.SiteNavigationMenuItem;

import portalhost.ServiceLookup;

public class SiteNavigationMenuItemLocalServiceUtil {

	public static SiteNavigationMenuItem addSiteNavigationMenuItem(
			long userId, long groupId, long siteNavigationMenuId,
			long parentSiteNavigationMenuItemId, String type, int order,
			String typeSettings, ServiceContext serviceContext)
		throws PortalException {

		return getService().addSiteNavigationMenuItem(
			userId, groupId, siteNavigationMenuId,
			parentSiteNavigationMenuItemId, type, order, typeSettings,
			serviceContext);
	}

	public static SiteNavigationMenuItemLocalService getService() {
		return ServiceLookup.get(SiteNavigationMenuItemLocalService.class);
	}

}
