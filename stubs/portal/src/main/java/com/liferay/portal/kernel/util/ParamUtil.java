// Stand-in for the portal host: reads typed request parameters, falling back to defaults.
package com.liferay.portal.kernel.util;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

public class ParamUtil {

	public static String get(
		PortletRequest portletRequest, String param, String defaultValue) {

		return getString(portletRequest, param, defaultValue);
	}

	public static boolean getBoolean(
		HttpServletRequest httpServletRequest, String param,
		boolean defaultValue) {

		return GetterUtil.getBoolean(
			httpServletRequest.getParameter(param), defaultValue);
	}

	public static boolean getBoolean(
		PortletRequest portletRequest, String param) {

		return getBoolean(portletRequest, param, false);
	}

	public static boolean getBoolean(
		PortletRequest portletRequest, String param, boolean defaultValue) {

		return GetterUtil.getBoolean(
			portletRequest.getParameter(param), defaultValue);
	}

	public static int getInteger(PortletRequest portletRequest, String param) {
		return getInteger(portletRequest, param, 0);
	}

	public static int getInteger(
		PortletRequest portletRequest, String param, int defaultValue) {

		return GetterUtil.getInteger(
			portletRequest.getParameter(param), defaultValue);
	}

	public static long getLong(
		HttpServletRequest httpServletRequest, String param) {

		return getLong(httpServletRequest, param, 0);
	}

	public static long getLong(
		HttpServletRequest httpServletRequest, String param,
		long defaultValue) {

		return GetterUtil.getLong(
			httpServletRequest.getParameter(param), defaultValue);
	}

	public static long getLong(PortletRequest portletRequest, String param) {
		return getLong(portletRequest, param, 0);
	}

	public static long getLong(
		PortletRequest portletRequest, String param, long defaultValue) {

		return GetterUtil.getLong(
			portletRequest.getParameter(param), defaultValue);
	}

	/**
	 * Reads every value of the parameter, each of which may hold comma separated numbers;
	 * values that are not numbers are left out.
	 */
	public static long[] getLongValues(
		PortletRequest portletRequest, String param) {

		return _toLongs(portletRequest.getParameterValues(param));
	}

	public static String getString(
		HttpServletRequest httpServletRequest, String param) {

		return getString(httpServletRequest, param, "");
	}

	public static String getString(
		HttpServletRequest httpServletRequest, String param,
		String defaultValue) {

		return GetterUtil.getString(
			httpServletRequest.getParameter(param), defaultValue);
	}

	public static String getString(
		PortletRequest portletRequest, String param) {

		return getString(portletRequest, param, "");
	}

	public static String getString(
		PortletRequest portletRequest, String param, String defaultValue) {

		return GetterUtil.getString(
			portletRequest.getParameter(param), defaultValue);
	}

	private static long[] _toLongs(String[] values) {
		List<Long> longs = new ArrayList<>();

		if (values != null) {
			for (String value : values) {
				if (value == null) {
					continue;
				}

				// Each value is split on commas, even when the parameter has several values, and a
				// part that is not a number is dropped; Liferay's ParamUtil splits only a lone
				// value and turns such a part into 0.
				for (String part : value.split(",")) {
					try {
						longs.add(Long.parseLong(part.trim()));
					}
					catch (NumberFormatException numberFormatException) {
					}
				}
			}
		}

		long[] array = new long[longs.size()];

		for (int i = 0; i < array.length; i++) {
			array[i] = longs.get(i);
		}

		return array;
	}

}
