// Stand-in for the portal host: static access to the navigation menus of the sites.
package com.liferay.site.navigation.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.site.navigation.model.SiteNavigationMenu;

import portalhost.ServiceLookup;

public class SiteNavigationMenuLocalServiceUtil {

	public static SiteNavigationMenu addSiteNavigationMenu(
			long userId, long groupId, String name, int type,
			ServiceContext serviceContext)
		throws PortalException {

		return getService().addSiteNavigationMenu(
			userId, groupId, name, type, serviceContext);
	}

	public static SiteNavigationMenuLocalService getService() {
		return ServiceLookup.get(SiteNavigationMenuLocalService.class);
	}

}
