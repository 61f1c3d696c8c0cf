// Stand-in for the portal host: the JSON object, kept as an org.json object.
package portalhost.json;

import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONException;
import com.liferay.portal.kernel.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONObjectImpl implements JSONObject {

	public static JSONObject parse(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("Null is not a JSON object");
		}

		try {
			return new JSONObjectImpl(new org.json.JSONObject(json));
		}
		catch (org.json.JSONException jsonException) {
			throw new JSONException(jsonException.getMessage(), jsonException);
		}
	}

	public JSONObjectImpl() {
		this(new org.json.JSONObject());
	}

	public JSONObjectImpl(org.json.JSONObject jsonObject) {
		_jsonObject = jsonObject;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof JSONObjectImpl)) {
			return false;
		}

		JSONObjectImpl jsonObjectImpl = (JSONObjectImpl)object;

		return _jsonObject.similar(jsonObjectImpl._jsonObject);
	}

	@Override
	public Object get(String key) {
		return JSONValues.toValue(_jsonObject.opt(key));
	}

	@Override
	public boolean getBoolean(String key) {
		return _jsonObject.optBoolean(key);
	}

	@Override
	public double getDouble(String key) {
		return _jsonObject.optDouble(key, 0);
	}

	@Override
	public int getInt(String key) {
		return _jsonObject.optInt(key);
	}

	@Override
	public JSONArray getJSONArray(String key) {
		org.json.JSONArray jsonArray = _jsonObject.optJSONArray(key);

		if (jsonArray == null) {
			return null;
		}

		return new JSONArrayImpl(jsonArray);
	}

	@Override
	public JSONObject getJSONObject(String key) {
		org.json.JSONObject jsonObject = _jsonObject.optJSONObject(key);

		if (jsonObject == null) {
			return null;
		}

		return new JSONObjectImpl(jsonObject);
	}

	@Override
	public long getLong(String key) {
		return _jsonObject.optLong(key);
	}

	public org.json.JSONObject getOrgJSONObject() {
		return _jsonObject;
	}

	@Override
	public String getString(String key) {
		return _jsonObject.optString(key, "");
	}

	@Override
	public int hashCode() {
		return _jsonObject.keySet(
		).hashCode();
	}

	@Override
	public boolean has(String key) {
		return _jsonObject.has(key);
	}

	@Override
	public Iterator<String> keys() {
		return new ArrayList<>(
			_jsonObject.keySet()
		).iterator();
	}

	@Override
	public int length() {
		return _jsonObject.length();
	}

	@Override
	public JSONObject put(String key, Object value) {
		_jsonObject.put(key, JSONValues.toJSON(value));

		return this;
	}

	@Override
	public String toJSONString() {
		return _jsonObject.toString();
	}

	@Override
	public String toString() {
		return _jsonObject.toString();
	}

	private final org.json.JSONObject _jsonObject;

}
