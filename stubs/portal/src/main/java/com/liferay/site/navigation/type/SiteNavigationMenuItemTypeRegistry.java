// Stand-in for the portal host: the registered kinds of site navigation menu items.
package com.liferay.site.navigation.type;

public interface SiteNavigationMenuItemTypeRegistry {

	/**
	 * Returns the item type registered under the key, or null.
	 */
	public SiteNavigationMenuItemType getSiteNavigationMenuItemType(
		String type);

}
