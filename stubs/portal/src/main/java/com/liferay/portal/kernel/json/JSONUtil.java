// Stand-in for the portal host: short forms for building JSON.
package com.liferay.portal.kernel.json;

public class JSONUtil {

	/**
	 * Returns a new array holding the values.
	 */
	public static JSONArray put(Object... values) {
		return JSONFactoryUtil.createJSONArray(values);
	}

	/**
	 * Returns a new object holding the one key.
	 */
	public static JSONObject put(String key, Object value) {
		return JSONFactoryUtil.createJSONObject(
		).put(
			key, value
		);
	}

}
