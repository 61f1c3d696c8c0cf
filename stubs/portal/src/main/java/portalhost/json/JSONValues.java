// Stand-in for the portal host: converts values between the JSON API and org.json.
package portalhost.json;

import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONObject;

import java.lang.reflect.Array;

import java.util.Collection;
import java.util.Map;

class JSONValues {

	/**
	 * Turns a value into what org.json stores: objects, arrays, collections and maps become
	 * org.json objects and arrays; anything else is kept as is.
	 */
	static Object toJSON(Object value) {
		if (value instanceof JSONObjectImpl) {
			return ((JSONObjectImpl)value).getOrgJSONObject();
		}

		if (value instanceof JSONArrayImpl) {
			return ((JSONArrayImpl)value).getOrgJSONArray();
		}

		if ((value instanceof JSONObject) || (value instanceof JSONArray)) {
			return new org.json.JSONTokener(
				value.toString()
			).nextValue();
		}

		if (value instanceof Collection) {
			org.json.JSONArray jsonArray = new org.json.JSONArray();

			for (Object element : (Collection<?>)value) {
				jsonArray.put(_toElement(element));
			}

			return jsonArray;
		}

		if ((value != null) && value.getClass().isArray()) {
			org.json.JSONArray jsonArray = new org.json.JSONArray();

			for (int i = 0; i < Array.getLength(value); i++) {
				jsonArray.put(_toElement(Array.get(value, i)));
			}

			return jsonArray;
		}

		if (value instanceof Map) {
			org.json.JSONObject jsonObject = new org.json.JSONObject();

			for (Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()) {
				jsonObject.put(
					String.valueOf(entry.getKey()),
					toJSON(entry.getValue()));
			}

			return jsonObject;
		}

		return value;
	}

	static Object toValue(Object json) {
		if (json instanceof org.json.JSONObject) {
			return new JSONObjectImpl((org.json.JSONObject)json);
		}

		if (json instanceof org.json.JSONArray) {
			return new JSONArrayImpl((org.json.JSONArray)json);
		}

		if (org.json.JSONObject.NULL.equals(json)) {
			return null;
		}

		return json;
	}

	private static Object _toElement(Object value) {
		if (value == null) {
			return org.json.JSONObject.NULL;
		}

		return toJSON(value);
	}

}
