// Stand-in for the portal host: small UI states (a menu open or closed) kept for the session.
package com.liferay.portal.kernel.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SessionClicks {

	public static String get(
		HttpServletRequest httpServletRequest, String key,
		String defaultValue) {

		HttpSession httpSession = httpServletRequest.getSession();

		Object value = httpSession.getAttribute(_PREFIX + key);

		if (value == null) {
			return defaultValue;
		}

		return (String)value;
	}

	public static void put(
		HttpServletRequest httpServletRequest, String key, String value) {

		HttpSession httpSession = httpServletRequest.getSession();

		httpSession.setAttribute(_PREFIX + key, value);
	}

	private static final String _PREFIX = "SessionClicks.";

}
