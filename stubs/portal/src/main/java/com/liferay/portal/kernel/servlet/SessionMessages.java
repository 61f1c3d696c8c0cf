// Stand-in for the portal host: message keys kept in the session until the next page shows them.
package com.liferay.portal.kernel.servlet;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

import portalhost.portlet.SessionKeys;

public class SessionMessages {

	public static void add(
		HttpServletRequest httpServletRequest, String key) {

		SessionKeys.add(httpServletRequest, SessionKeys.MESSAGES, key);
	}

	public static void add(PortletRequest portletRequest, String key) {
		SessionKeys.add(portletRequest, SessionKeys.MESSAGES, key);
	}

}
