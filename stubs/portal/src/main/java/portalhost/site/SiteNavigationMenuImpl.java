// Stand-in for the portal host: a navigation menu of a site, kept in memory.
package portalhost.site;

import com.liferay.site.navigation.model.SiteNavigationMenu;

public class SiteNavigationMenuImpl implements SiteNavigationMenu {

	public long getCompanyId() {
		return _companyId;
	}

	public long getGroupId() {
		return _groupId;
	}

	public String getName() {
		return _name;
	}

	@Override
	public long getSiteNavigationMenuId() {
		return _siteNavigationMenuId;
	}

	public int getType() {
		return _type;
	}

	public long getUserId() {
		return _userId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setSiteNavigationMenuId(long siteNavigationMenuId) {
		_siteNavigationMenuId = siteNavigationMenuId;
	}

	public void setType(int type) {
		_type = type;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	private long _companyId;
	private long _groupId;
	private String _name;
	private long _siteNavigationMenuId;
	private int _type;
	private long _userId;

}
