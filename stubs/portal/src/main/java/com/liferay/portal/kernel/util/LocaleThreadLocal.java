// Stand-in for the portal host: the locale of the current request.
package com.liferay.portal.kernel.util;

import java.util.Locale;

public class LocaleThreadLocal {

	/**
	 * Returns the portal default locale; the stand-in keeps no locale per thread.
	 */
	public static Locale getDefaultLocale() {
		return LocaleUtil.getDefault();
	}

}
