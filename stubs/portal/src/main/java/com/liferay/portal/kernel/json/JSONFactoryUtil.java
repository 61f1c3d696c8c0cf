// Stand-in for the portal host: creates JSON objects and arrays.
package com.liferay.portal.kernel.json;

import portalhost.json.JSONArrayImpl;
import portalhost.json.JSONObjectImpl;

public class JSONFactoryUtil {

	public static JSONArray createJSONArray() {
		return new JSONArrayImpl();
	}

	public static JSONArray createJSONArray(Object[] values) {
		JSONArray jsonArray = new JSONArrayImpl();

		for (Object value : values) {
			jsonArray.put(value);
		}

		return jsonArray;
	}

	public static JSONObject createJSONObject() {
		return new JSONObjectImpl();
	}

	public static JSONObject createJSONObject(String json)
		throws JSONException {

		return JSONObjectImpl.parse(json);
	}

}
