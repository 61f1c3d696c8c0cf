// Stand-in for the portal host: reads portal properties from system properties, then defaults.
package com.liferay.portal.kernel.util;

import java.util.HashMap;
import java.util.Map;

public class PropsUtil {

	/**
	 * Returns the system property of that name (set with -Dname=value), else the stand-in's
	 * default, else null.
	 */
	public static String get(String key) {
		String value = System.getProperty(key);

		if (value != null) {
			return value;
		}

		return _defaults.get(key);
	}

	private static final Map<String, String> _defaults = new HashMap<>();

	static {
		_defaults.put(PropsKeys.INDEX_DATE_FORMAT_PATTERN, "yyyyMMddHHmmss");
		_defaults.put(
			"layout.friendly.url.private.group.servlet.mapping", "/group");
	}

}
