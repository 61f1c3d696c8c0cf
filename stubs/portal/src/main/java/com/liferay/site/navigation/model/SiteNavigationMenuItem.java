// Stand-in for the portal host: an item of a site navigation menu.
package com.liferay.site.navigation.model;

public interface SiteNavigationMenuItem {
}
