// Stand-in for the portal host: static access to the Portal service.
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

import portalhost.ServiceLookup;

public class PortalUtil {

	public static long getClassNameId(Class<?> clazz) {
		return _getPortal().getClassNameId(clazz);
	}

	public static long getCompanyId(PortletRequest portletRequest) {
		return _getPortal().getCompanyId(portletRequest);
	}

	public static String getCurrentURL(PortletRequest portletRequest) {
		return _getPortal().getCurrentURL(portletRequest);
	}

	public static long getDefaultCompanyId() {
		return _getPortal().getDefaultCompanyId();
	}

	public static HttpServletRequest getHttpServletRequest(
		PortletRequest portletRequest) {

		return _getPortal().getHttpServletRequest(portletRequest);
	}

	public static String getLayoutFriendlyURL(
			Layout layout, ThemeDisplay themeDisplay)
		throws PortalException {

		return _getPortal().getLayoutFriendlyURL(layout, themeDisplay);
	}

	public static String getPathContext() {
		return _getPortal().getPathContext();
	}

	public static String getPortletId(PortletRequest portletRequest) {
		return _getPortal().getPortletId(portletRequest);
	}

	public static long getScopeGroupId(HttpServletRequest httpServletRequest)
		throws PortalException {

		return _getPortal().getScopeGroupId(httpServletRequest);
	}

	public static long getScopeGroupId(PortletRequest portletRequest)
		throws PortalException {

		return _getPortal().getScopeGroupId(portletRequest);
	}

	public static Locale getSiteDefaultLocale(Group group)
		throws PortalException {

		return _getPortal().getSiteDefaultLocale(group);
	}

	public static Locale getSiteDefaultLocale(long groupId)
		throws PortalException {

		return _getPortal().getSiteDefaultLocale(groupId);
	}

	public static UploadPortletRequest getUploadPortletRequest(
		PortletRequest portletRequest) {

		return _getPortal().getUploadPortletRequest(portletRequest);
	}

	public static User getUser(PortletRequest portletRequest)
		throws PortalException {

		return _getPortal().getUser(portletRequest);
	}

	public static long getUserId(PortletRequest portletRequest) {
		return _getPortal().getUserId(portletRequest);
	}

	public static String transformSQL(String sql) {
		return _getPortal().transformSQL(sql);
	}

	/**
	 * Looks the Portal up through ServiceLookup on every call, where Liferay's PortalUtil returns
	 * one Portal held in a static field.
	 */
	private static Portal _getPortal() {
		return ServiceLookup.get(Portal.class);
	}

}
