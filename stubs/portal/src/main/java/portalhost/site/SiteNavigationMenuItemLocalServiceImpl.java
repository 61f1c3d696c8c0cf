// Stand-in for the portal host: the items of the site navigation menus, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.site.navigation.model.SiteNavigationMenuItem;
import com.liferay.site.navigation.service.SiteNavigationMenuItemLocalService;
import com.liferay.site.navigation.type.SiteNavigationMenuItemTypeRegistry;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import portalhost.user.PortalStore;

@Component(service = SiteNavigationMenuItemLocalService.class)
public class SiteNavigationMenuItemLocalServiceImpl
	implements SiteNavigationMenuItemLocalService {

	@Override
	public SiteNavigationMenuItem addSiteNavigationMenuItem(
			long userId, long groupId, long siteNavigationMenuId,
			long parentSiteNavigationMenuItemId, String type, int order,
			String typeSettings, ServiceContext serviceContext)
		throws PortalException {

		SiteNavigationMenuImpl siteNavigationMenu =
			PortalStore.siteNavigationMenus.get(siteNavigationMenuId);

		if (siteNavigationMenu == null) {
			throw new PortalException(
				"No SiteNavigationMenu exists with the primary key " +
					siteNavigationMenuId);
		}

		if (_siteNavigationMenuItemTypeRegistry.getSiteNavigationMenuItemType(
				type) == null) {

			throw new PortalException(
				"No site navigation menu item type is registered as " + type);
		}

		if ((parentSiteNavigationMenuItemId > 0) &&
			!PortalStore.siteNavigationMenuItems.containsKey(
				parentSiteNavigationMenuItemId)) {

			throw new PortalException(
				"No SiteNavigationMenuItem exists with the primary key " +
					parentSiteNavigationMenuItemId);
		}

		// The userId and serviceContext arguments are not stored in this stub, unlike the portal,
		// which records the creating user, the company and the create and modified dates on the
		// new item.
		SiteNavigationMenuItemImpl siteNavigationMenuItem =
			new SiteNavigationMenuItemImpl();

		siteNavigationMenuItem.setSiteNavigationMenuItemId(
			PortalStore.nextId());
		siteNavigationMenuItem.setGroupId(groupId);
		siteNavigationMenuItem.setSiteNavigationMenuId(siteNavigationMenuId);
		siteNavigationMenuItem.setParentSiteNavigationMenuItemId(
			parentSiteNavigationMenuItemId);
		siteNavigationMenuItem.setType(type);
		siteNavigationMenuItem.setOrder(order);
		siteNavigationMenuItem.setTypeSettings(typeSettings);

		PortalStore.siteNavigationMenuItems.put(
			siteNavigationMenuItem.getSiteNavigationMenuItemId(),
			siteNavigationMenuItem);

		return siteNavigationMenuItem;
	}

	@Reference
	private SiteNavigationMenuItemTypeRegistry
		_siteNavigationMenuItemTypeRegistry;

}
