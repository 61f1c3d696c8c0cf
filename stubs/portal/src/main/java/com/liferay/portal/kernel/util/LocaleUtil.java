// Stand-in for the portal host: the portal's locales and language ids such as "en_US".
package com.liferay.portal.kernel.util;

import java.util.Locale;

public class LocaleUtil {

	public static final Locale US = Locale.US;

	/**
	 * Turns a language id such as "en_US" (or "en-US") into a locale; null gives the default.
	 */
	public static Locale fromLanguageId(String languageId) {
		if ((languageId == null) || languageId.trim().isEmpty()) {
			return getDefault();
		}

		String[] parts = languageId.trim().replace('-', '_').split("_", 3);

		if (parts.length == 1) {
			return new Locale(parts[0]);
		}

		if (parts.length == 2) {
			return new Locale(parts[0], parts[1]);
		}

		return new Locale(parts[0], parts[1], parts[2]);
	}

	/**
	 * The portal's default locale, en_US.
	 */
	public static Locale getDefault() {
		return US;
	}

	/**
	 * The default locale of the current site; every site here uses the portal default.
	 */
	public static Locale getSiteDefault() {
		return getDefault();
	}

	public static String toLanguageId(Locale locale) {
		if (locale == null) {
			locale = getDefault();
		}

		return locale.toString();
	}

}
