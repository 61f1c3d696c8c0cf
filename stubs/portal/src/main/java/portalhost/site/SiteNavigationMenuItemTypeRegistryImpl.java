// Stand-in for the portal host: tracks the site navigation menu item types by their
// site.navigation.menu.item.type property.
package portalhost.site;

import com.liferay.site.navigation.type.SiteNavigationMenuItemType;
import com.liferay.site.navigation.type.SiteNavigationMenuItemTypeRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceCardinality;
import org.osgi.service.component.annotations.ReferencePolicy;

@Component(service = SiteNavigationMenuItemTypeRegistry.class)
public class SiteNavigationMenuItemTypeRegistryImpl
	implements SiteNavigationMenuItemTypeRegistry {

	@Override
	public SiteNavigationMenuItemType getSiteNavigationMenuItemType(
		String type) {

		if (type == null) {
			return null;
		}

		return _siteNavigationMenuItemTypes.get(type);
	}

	@Reference(
		cardinality = ReferenceCardinality.MULTIPLE,
		policy = ReferencePolicy.DYNAMIC
	)
	protected void addSiteNavigationMenuItemType(
		SiteNavigationMenuItemType siteNavigationMenuItemType,
		Map<String, Object> properties) {

		Object type = properties.get("site.navigation.menu.item.type");

		if (type != null) {
			_siteNavigationMenuItemTypes.put(
				String.valueOf(type), siteNavigationMenuItemType);
		}
	}

	protected void removeSiteNavigationMenuItemType(
		SiteNavigationMenuItemType siteNavigationMenuItemType,
		Map<String, Object> properties) {

		Object type = properties.get("site.navigation.menu.item.type");

		if (type != null) {
			_siteNavigationMenuItemTypes.remove(
				String.valueOf(type), siteNavigationMenuItemType);
		}
	}

	private final Map<String, SiteNavigationMenuItemType>
		_siteNavigationMenuItemTypes = new ConcurrentHashMap<>();

}
