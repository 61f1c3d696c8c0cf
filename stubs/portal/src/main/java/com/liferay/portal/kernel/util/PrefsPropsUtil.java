// Stand-in for the portal host: company preferences, falling back to portal properties.
package com.liferay.portal.kernel.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.portlet.PortletPreferences;

import portalhost.prefs.MemoryPortletPreferences;

public class PrefsPropsUtil {

	/**
	 * Returns the company's preferences, kept in memory and empty at start.
	 */
	public static PortletPreferences getPreferences(long companyId) {
		return _preferences.computeIfAbsent(
			companyId, key -> new MemoryPortletPreferences());
	}

	public static String getString(String key) {
		return PropsUtil.get(key);
	}

	private static final Map<Long, PortletPreferences> _preferences =
		new ConcurrentHashMap<>();

}
