// Stand-in for the portal host: what the portal tells about a request (who, where) and about
// itself.
package com.liferay.portal.kernel.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.upload.UploadPortletRequest;

import java.util.Locale;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

public interface Portal {

	public long getClassNameId(Class<?> clazz);

	public long getCompanyId(PortletRequest portletRequest);

	/**
	 * Returns the URL of the request: its page with the portlet's parameters.
	 */
	public String getCurrentURL(PortletRequest portletRequest);

	public long getDefaultCompanyId();

	public HttpServletRequest getHttpServletRequest(
		PortletRequest portletRequest);

	/**
	 * Returns "/group" (private pages) or "/web" (public pages), the site's friendly URL and the
	 * page's friendly URL.
	 */
	public String getLayoutFriendlyURL(Layout layout, ThemeDisplay themeDisplay)
		throws PortalException;

	public String getPathContext();

	public String getPortletId(PortletRequest portletRequest);

	public long getScopeGroupId(HttpServletRequest httpServletRequest)
		throws PortalException;

	public long getScopeGroupId(PortletRequest portletRequest)
		throws PortalException;

	public Locale getSiteDefaultLocale(Group group) throws PortalException;

	public Locale getSiteDefaultLocale(long groupId) throws PortalException;

	public UploadPortletRequest getUploadPortletRequest(
		PortletRequest portletRequest);

	public User getUser(PortletRequest portletRequest) throws PortalException;

	public long getUserId(PortletRequest portletRequest);

	/**
	 * Returns the SQL in the dialect of the embedded database.
	 */
	public String transformSQL(String sql);

}
