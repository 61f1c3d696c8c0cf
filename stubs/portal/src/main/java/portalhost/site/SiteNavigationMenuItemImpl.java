// Stand-in for the portal host: an item of a site navigation menu, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.util.UnicodeProperties;
import com.liferay.site.navigation.model.SiteNavigationMenuItem;

public class SiteNavigationMenuItemImpl implements SiteNavigationMenuItem {

	public long getGroupId() {
		return _groupId;
	}

	public int getOrder() {
		return _order;
	}

	public long getParentSiteNavigationMenuItemId() {
		return _parentSiteNavigationMenuItemId;
	}

	public long getSiteNavigationMenuId() {
		return _siteNavigationMenuId;
	}

	public long getSiteNavigationMenuItemId() {
		return _siteNavigationMenuItemId;
	}

	/**
	 * Returns the "title" of the type settings.
	 */
	public String getTitle() {
		UnicodeProperties typeSettingsProperties = new UnicodeProperties(true);

		LayoutImpl.load(typeSettingsProperties, _typeSettings);

		String title = typeSettingsProperties.get("title");

		if (title == null) {
			return "";
		}

		return title;
	}

	public String getType() {
		return _type;
	}

	public String getTypeSettings() {
		return _typeSettings;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setOrder(int order) {
		_order = order;
	}

	public void setParentSiteNavigationMenuItemId(
		long parentSiteNavigationMenuItemId) {

		_parentSiteNavigationMenuItemId = parentSiteNavigationMenuItemId;
	}

	public void setSiteNavigationMenuId(long siteNavigationMenuId) {
		_siteNavigationMenuId = siteNavigationMenuId;
	}

	public void setSiteNavigationMenuItemId(long siteNavigationMenuItemId) {
		_siteNavigationMenuItemId = siteNavigationMenuItemId;
	}

	public void setType(String type) {
		_type = type;
	}

	public void setTypeSettings(String typeSettings) {
		_typeSettings = typeSettings;
	}

	private long _groupId;
	private int _order;
	private long _parentSiteNavigationMenuItemId;
	private long _siteNavigationMenuId;
	private long _siteNavigationMenuItemId;
	private String _type;
	private String _typeSettings;

}
