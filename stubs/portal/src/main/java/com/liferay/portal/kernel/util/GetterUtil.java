// Stand-in for the portal host: converts loosely typed values, falling back to defaults.
package com.liferay.portal.kernel.util;

public class GetterUtil {

	public static boolean getBoolean(Object value) {
		return getBoolean(value, false);
	}

	/**
	 * Reads true, t, y, yes, on and 1 as true and false, f, n, no, off and 0 as false, in any
	 * case; anything else gives the default.
	 */
	public static boolean getBoolean(Object value, boolean defaultValue) {
		if (value instanceof Boolean) {
			return (Boolean)value;
		}

		if (value == null) {
			return defaultValue;
		}

		String s = String.valueOf(value).trim().toLowerCase();

		switch (s) {
			case "true":
			case "t":
			case "y":
			case "yes":
			case "on":
			case "1":
				return true;
			case "false":
			case "f":
			case "n":
			case "no":
			case "off":
			case "0":
				return false;
			default:
				return defaultValue;
		}
	}

	public static double getDouble(Object value) {
		return getDouble(value, 0);
	}

	public static double getDouble(Object value, double defaultValue) {
		if (value instanceof Number) {
			return ((Number)value).doubleValue();
		}

		if (value == null) {
			return defaultValue;
		}

		try {
			return Double.parseDouble(String.valueOf(value).trim());
		}
		catch (NumberFormatException numberFormatException) {
			return defaultValue;
		}
	}

	public static int getInteger(Object value) {
		return getInteger(value, 0);
	}

	public static int getInteger(Object value, int defaultValue) {
		if (value instanceof Number) {
			return ((Number)value).intValue();
		}

		if (value == null) {
			return defaultValue;
		}

		try {
			return Integer.parseInt(String.valueOf(value).trim());
		}
		catch (NumberFormatException numberFormatException) {
			return defaultValue;
		}
	}

	public static long getLong(Object value) {
		return getLong(value, 0);
	}

	public static long getLong(Object value, long defaultValue) {
		if (value instanceof Number) {
			return ((Number)value).longValue();
		}

		if (value == null) {
			return defaultValue;
		}

		try {
			return Long.parseLong(String.valueOf(value).trim());
		}
		catch (NumberFormatException numberFormatException) {
			return defaultValue;
		}
	}

	public static String getString(Object value) {
		return getString(value, "");
	}

	public static String getString(Object value, String defaultValue) {
		if (value == null) {
			return defaultValue;
		}

		return String.valueOf(value);
	}

}
