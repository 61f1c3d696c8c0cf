// Stand-in for the portal host: request attribute names.
package com.liferay.portal.kernel.util;

public class WebKeys {

	public static final String LIFERAY_SHARED_THEME_DISPLAY =
		"LIFERAY_SHARED_THEME_DISPLAY";

	public static final String THEME_DISPLAY = LIFERAY_SHARED_THEME_DISPLAY;

}
