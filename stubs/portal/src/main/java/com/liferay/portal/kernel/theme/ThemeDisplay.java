// Stand-in for the portal host: who is signed in, where (company, site, page) and how (locale,
// theme) a request is served. The portlet container fills it for every request.
package com.liferay.portal.kernel.theme;

import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.User;

import java.util.Locale;

public class ThemeDisplay {

	public long getCompanyId() {
		return _companyId;
	}

	public Layout getLayout() {
		return _layout;
	}

	public Locale getLocale() {
		return _locale;
	}

	public String getPathThemeImages() {
		return _pathThemeImages;
	}

	public long getPlid() {
		return _plid;
	}

	public PortletDisplay getPortletDisplay() {
		return _portletDisplay;
	}

	public Group getScopeGroup() {
		return _scopeGroup;
	}

	public long getScopeGroupId() {
		return _scopeGroupId;
	}

	public long getSiteGroupId() {
		return _siteGroupId;
	}

	public String getThemeId() {
		return _themeId;
	}

	public User getUser() {
		return _user;
	}

	public long getUserId() {
		return _userId;
	}

	/**
	 * Always false in this stub, which keeps no real user; Liferay's ThemeDisplay reports
	 * impersonation when the signed-in real user differs from the user the request acts as.
	 */
	public boolean isImpersonated() {
		return false;
	}

	public boolean isSignedIn() {
		return _signedIn;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setLayout(Layout layout) {
		_layout = layout;
	}

	public void setLocale(Locale locale) {
		_locale = locale;
	}

	public void setPathThemeImages(String pathThemeImages) {
		_pathThemeImages = pathThemeImages;
	}

	public void setPlid(long plid) {
		_plid = plid;
	}

	public void setScopeGroup(Group scopeGroup) {
		_scopeGroup = scopeGroup;
	}

	public void setScopeGroupId(long scopeGroupId) {
		_scopeGroupId = scopeGroupId;
	}

	public void setSignedIn(boolean signedIn) {
		_signedIn = signedIn;
	}

	public void setSiteGroupId(long siteGroupId) {
		_siteGroupId = siteGroupId;
	}

	public void setThemeId(String themeId) {
		_themeId = themeId;
	}

	public void setUser(User user) {
		_user = user;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	@Override
	public String toString() {
		return "ThemeDisplay{companyId=" + _companyId + ", userId=" + _userId +
			", scopeGroupId=" + _scopeGroupId + ", plid=" + _plid +
				", locale=" + _locale + ", themeId=" + _themeId + "}";
	}

	private long _companyId;
	private Layout _layout;
	private Locale _locale = Locale.US;
	private String _pathThemeImages = "";
	private long _plid;
	private final PortletDisplay _portletDisplay = new PortletDisplay();
	private Group _scopeGroup;
	private long _scopeGroupId;
	private boolean _signedIn;
	private long _siteGroupId;
	private String _themeId = "";
	private User _user;
	private long _userId;

}
