// Stand-in for the portal host: a kind of site navigation menu item (a page, a URL, ...), registered
// with the property site.navigation.menu.item.type.
package com.liferay.site.navigation.type;

public interface SiteNavigationMenuItemType {
}
