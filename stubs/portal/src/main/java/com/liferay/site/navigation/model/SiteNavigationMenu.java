// Stand-in for the portal host: a navigation menu of a site.
package com.liferay.site.navigation.model;

public interface SiteNavigationMenu {

	public long getSiteNavigationMenuId();

}
