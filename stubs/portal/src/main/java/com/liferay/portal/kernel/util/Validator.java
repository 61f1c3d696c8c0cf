// Stand-in for the portal host: null and blank checks.
package com.liferay.portal.kernel.util;

public class Validator {

	public static boolean isBlank(String s) {
		return (s == null) || s.trim().isEmpty();
	}

	public static boolean isNotNull(long l) {
		return !isNull(l);
	}

	public static boolean isNotNull(Object object) {
		return !isNull(object);
	}

	public static boolean isNotNull(String s) {
		return !isNull(s);
	}

	/**
	 * A long is null when it is 0.
	 */
	public static boolean isNull(long l) {
		return l == 0;
	}

	/**
	 * Null, a null string, or a Long or Integer of 0.
	 */
	public static boolean isNull(Object object) {
		if (object == null) {
			return true;
		}

		if (object instanceof String) {
			return isNull((String)object);
		}

		if ((object instanceof Long) || (object instanceof Integer)) {
			return ((Number)object).longValue() == 0;
		}

		return false;
	}

	/**
	 * A string is null when it is null, blank, or the text "null" in any case.
	 */
	public static boolean isNull(String s) {
		if (s == null) {
			return true;
		}

		String trimmed = s.trim();

		return trimmed.isEmpty() || trimmed.equalsIgnoreCase("null");
	}

}
