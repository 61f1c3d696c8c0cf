// Stand-in for the portal host: translates language keys. A key is looked up in the calling
// bundle's content/Language.properties (most specific locale first), then in every other
// bundle's; a key found nowhere is returned as is.
package com.liferay.portal.kernel.language;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import portalhost.language.LanguageResources;

public class LanguageUtil {

	public static String format(
		HttpServletRequest httpServletRequest, String pattern, Object argument,
		boolean translateArguments) {

		return format(
			_getLocale(httpServletRequest), pattern, new Object[] {argument},
			translateArguments);
	}

	public static String format(Locale locale, String pattern, Object argument) {
		return format(locale, pattern, new Object[] {argument}, true);
	}

	/**
	 * Translates the pattern key and puts the arguments in place of {0}, {1} and so on;
	 * with translateArguments (the default), string arguments are translated first.
	 */
	public static String format(
		Locale locale, String pattern, Object[] arguments,
		boolean translateArguments) {

		String value = _get(locale, pattern, pattern);

		if (arguments == null) {
			return value;
		}

		for (int i = 0; i < arguments.length; i++) {
			Object argument = arguments[i];

			String argumentString = String.valueOf(argument);

			if (translateArguments && (argument instanceof String)) {
				argumentString = _get(locale, argumentString, argumentString);
			}

			value = value.replace("{" + i + "}", argumentString);
		}

		return value;
	}

	public static String get(
		HttpServletRequest httpServletRequest, String key) {

		return _get(_getLocale(httpServletRequest), key, key);
	}

	public static String get(Locale locale, String key) {
		return _get(locale, key, key);
	}

	public static String get(Locale locale, String key, String defaultValue) {
		return _get(locale, key, defaultValue);
	}

	public static String get(ResourceBundle resourceBundle, String key) {
		if (key == null) {
			return null;
		}

		if ((resourceBundle != null) && resourceBundle.containsKey(key)) {
			return resourceBundle.getString(key);
		}

		Locale locale = null;

		if (resourceBundle != null) {
			locale = resourceBundle.getLocale();
		}

		return _get(locale, key, key);
	}

	private static String _get(Locale locale, String key, String defaultValue) {
		if (key == null) {
			return defaultValue;
		}

		String value = LanguageResources.get(locale, key);

		if (value == null) {
			return defaultValue;
		}

		return value;
	}

	private static Locale _getLocale(HttpServletRequest httpServletRequest) {
		if (httpServletRequest == null) {
			return null;
		}

		return httpServletRequest.getLocale();
	}

}
