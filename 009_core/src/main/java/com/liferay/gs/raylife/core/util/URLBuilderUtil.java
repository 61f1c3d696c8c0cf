package com.liferay.gs.raylife.core.util;

import java.util.Map;

/**
 * Builds URLs from parts the callers have already encoded; nothing is encoded here.
 */
public class URLBuilderUtil {

	/**
	 * Appends the parameters as "?name=value&name=value" in the map's iteration order. An empty
	 * map returns the base URL unchanged.
	 */
	public static String buildURL(String baseURL, Map<String, String> parameters) {
		StringBuilder sb = new StringBuilder(baseURL);

		String separator = "?";

		for (Map.Entry<String, String> parameter : parameters.entrySet()) {
			sb.append(separator);
			sb.append(parameter.getKey());
			sb.append("=");
			sb.append(parameter.getValue());

			separator = "&";
		}

		return sb.toString();
	}

	/**
	 * Removes a trailing ":port" from the host, so "http://example.com:8080" gives
	 * "http://example.com". A host without a port is returned unchanged.
	 */
	public static String trimPortNumber(String host) {
		return host.replaceFirst(":\\d+$", "");
	}

}
