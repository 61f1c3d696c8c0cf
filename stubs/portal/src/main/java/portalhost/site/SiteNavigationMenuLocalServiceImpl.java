// Stand-in for the portal host: the navigation menus of the sites, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.site.navigation.model.SiteNavigationMenu;
import com.liferay.site.navigation.service.SiteNavigationMenuLocalService;

import org.osgi.service.component.annotations.Component;

import portalhost.user.PortalStore;

@Component(service = SiteNavigationMenuLocalService.class)
public class SiteNavigationMenuLocalServiceImpl
	implements SiteNavigationMenuLocalService {

	@Override
	public synchronized SiteNavigationMenu addSiteNavigationMenu(
			long userId, long groupId, String name, int type,
			ServiceContext serviceContext)
		throws PortalException {

		GroupImpl group = PortalStore.groups.get(groupId);

		if (group == null) {
			throw new PortalException(
				"No Group exists with the primary key " + groupId);
		}

		for (SiteNavigationMenuImpl siteNavigationMenu :
				PortalStore.siteNavigationMenus.values()) {

			if ((siteNavigationMenu.getGroupId() == groupId) &&
				siteNavigationMenu.getName().equals(name)) {

				// This stub throws a plain PortalException, unlike the portal, which throws its
				// own duplicate-menu subtype, so a caller catching that subtype will not catch
				// this one.
				throw new PortalException(
					"A navigation menu with the name " + name +
						" already exists");
			}
		}

		SiteNavigationMenuImpl siteNavigationMenu =
			new SiteNavigationMenuImpl();

		siteNavigationMenu.setSiteNavigationMenuId(PortalStore.nextId());
		siteNavigationMenu.setCompanyId(group.getCompanyId());
		siteNavigationMenu.setGroupId(groupId);
		siteNavigationMenu.setUserId(userId);
		siteNavigationMenu.setName(name);
		siteNavigationMenu.setType(type);

		PortalStore.siteNavigationMenus.put(
			siteNavigationMenu.getSiteNavigationMenuId(), siteNavigationMenu);

		return siteNavigationMenu;
	}

}
