// Stand-in for the portal host: creates date formats.
package com.liferay.portal.kernel.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import java.util.Locale;

public class DateFormatFactoryUtil {

	public static DateFormat getSimpleDateFormat(String pattern) {
		return new SimpleDateFormat(pattern);
	}

	public static DateFormat getSimpleDateFormat(
		String pattern, Locale locale) {

		return new SimpleDateFormat(pattern, locale);
	}

}
