// Stand-in for the portal host: the color schemes of themes.
package com.liferay.portal.kernel.util;

public class ColorSchemeFactoryUtil {

	public static String getDefaultRegularColorSchemeId() {
		return "01";
	}

}
