// Stand-in for the portal host: localized values as locale maps and as the stored XML form.
package com.liferay.portal.kernel.util;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocalizationUtil {

	/**
	 * Returns a map holding the value for the default locale.
	 */
	public static Map<Locale, String> getLocalizationMap(String value) {
		Map<Locale, String> map = new LinkedHashMap<>();

		map.put(LocaleUtil.getDefault(), value);

		return map;
	}

	/**
	 * Pairs each language id with the value at the same position.
	 */
	public static Map<Locale, String> getLocalizationMap(
		String[] languageIds, String[] values) {

		Map<Locale, String> map = new LinkedHashMap<>();

		for (int i = 0; i < languageIds.length; i++) {
			map.put(LocaleUtil.fromLanguageId(languageIds[i]), values[i]);
		}

		return map;
	}

	/**
	 * Puts the map's non-blank values into the localization XML (text that is not XML counts as
	 * none) and returns it in the form
	 * <root available-locales="en_US" default-locale="en_US"><Name language-id="en_US">value</Name></root>.
	 */
	public static String updateLocalization(
		Map<Locale, String> localizationMap, String xml, String key,
		String defaultLanguageId) {

		Map<String, String> values = new TreeMap<>();

		if ((xml != null) && xml.trim().startsWith("<")) {
			Matcher matcher = Pattern.compile(
				"<" + Pattern.quote(key) +
					" language-id=\"([^\"]*)\">(.*?)</" + Pattern.quote(key) +
						">",
				Pattern.DOTALL
			).matcher(
				xml
			);

			while (matcher.find()) {
				values.put(matcher.group(1), _unescape(matcher.group(2)));
			}
		}

		for (Map.Entry<Locale, String> entry : localizationMap.entrySet()) {
			String languageId = LocaleUtil.toLanguageId(entry.getKey());

			if ((entry.getValue() == null) ||
				entry.getValue().trim().isEmpty()) {

				values.remove(languageId);
			}
			else {
				values.put(languageId, entry.getValue());
			}
		}

		Map<String, String> orderedValues = new LinkedHashMap<>();

		if (values.containsKey(defaultLanguageId)) {
			orderedValues.put(defaultLanguageId, values.get(defaultLanguageId));
		}

		orderedValues.putAll(values);

		StringBuilder sb = new StringBuilder();

		sb.append("<?xml version='1.0' encoding='UTF-8'?><root available-locales=\"");
		sb.append(String.join(",", orderedValues.keySet()));
		sb.append("\" default-locale=\"");
		sb.append(defaultLanguageId);
		sb.append("\">");

		for (Map.Entry<String, String> entry : orderedValues.entrySet()) {
			sb.append("<");
			sb.append(key);
			sb.append(" language-id=\"");
			sb.append(entry.getKey());
			sb.append("\">");
			sb.append(_escape(entry.getValue()));
			sb.append("</");
			sb.append(key);
			sb.append(">");
		}

		sb.append("</root>");

		return sb.toString();
	}

	private static String _escape(String s) {
		return s.replace(
			"&", "&amp;"
		).replace(
			"<", "&lt;"
		).replace(
			">", "&gt;"
		);
	}

	private static String _unescape(String s) {
		return s.replace(
			"&lt;", "<"
		).replace(
			"&gt;", ">"
		).replace(
			"&amp;", "&"
		);
	}

}
