/*
 * Turns possibly missing values into display strings, using the localized "n-a" message when a
 * JSON entry, text, date or date format is absent. Every lookup goes through _getMessage, which
 * uses the given locale or else the thread's default locale.
 */
package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.util.LocaleThreadLocal;
import com.liferay.portal.kernel.util.Validator;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This class provides helper methods for getting string values
 * 
 */
public class TextDisplayUtil {

	public static String getDisplayJsonText(JSONObject json, String key, Locale locale) {
		// A missing json or key, or a blank value under the key, all give the same n-a text, so
		// callers cannot tell these cases apart.
		if (Validator.isNull(json) || Validator.isNull(key) || Validator.isBlank(json.getString(key))) {
			return _getTextNA(locale);
		}

		return json.getString(key);
	}

	public static String getDisplayText(String text, Locale locale) {
		if (Validator.isBlank(text)) {
			return _getTextNA(locale);
		}

		return text;
	}

	public static String getFormattedDate(Date date, DateFormat dateFormat, Locale locale) {
		if (Validator.isNull(date) || Validator.isNull(dateFormat)) {
			return _getTextNA(locale);
		}

		return dateFormat.format(date);
	}

	public static TextDisplayUtil getInstance() {
		return _instance;
	}

	/**
	 * The JSON value is used as a language key and resolved for the locale, so the JSON should
	 * hold keys rather than finished text.
	 */
	public static String getLocalizedDisplayMessage(JSONObject json, String key, Locale locale) {
		String messageKey = getDisplayJsonText(json, key, locale);

		return _getMessage(messageKey, locale);
	}

	private static String _getMessage(String key, Locale locale) {
		if (Validator.isNull(locale)) {
			locale = LocaleThreadLocal.getDefaultLocale();
		}

		return LanguageUtil.get(locale, key);
	}

	private static String _getTextNA(Locale locale) {
		return _getMessage(_MESSAGE_KEY_N_A, locale);
	}

	private TextDisplayUtil() {
	}

	private static final String _MESSAGE_KEY_N_A = "n-a";

	private static final TextDisplayUtil _instance = new TextDisplayUtil();
}
