// Stand-in for the portal host: error keys kept in the session until the next page shows them.
package com.liferay.portal.kernel.servlet;

import javax.portlet.PortletRequest;

import portalhost.portlet.SessionKeys;

public class SessionErrors {

	public static void add(PortletRequest portletRequest, Class<?> clazz) {
		add(portletRequest, clazz.getName());
	}

	public static void add(PortletRequest portletRequest, String key) {
		SessionKeys.add(portletRequest, SessionKeys.ERRORS, key);
	}

}
