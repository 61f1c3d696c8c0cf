// Stand-in for the portal host: the JSON array, kept as an org.json array.
package portalhost.json;

import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JSONArrayImpl implements JSONArray {

	public JSONArrayImpl() {
		this(new org.json.JSONArray());
	}

	public JSONArrayImpl(org.json.JSONArray jsonArray) {
		_jsonArray = jsonArray;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof JSONArrayImpl)) {
			return false;
		}

		JSONArrayImpl jsonArrayImpl = (JSONArrayImpl)object;

		return _jsonArray.similar(jsonArrayImpl._jsonArray);
	}

	@Override
	public JSONObject getJSONObject(int index) {
		org.json.JSONObject jsonObject = _jsonArray.optJSONObject(index);

		if (jsonObject == null) {
			return null;
		}

		return new JSONObjectImpl(jsonObject);
	}

	public org.json.JSONArray getOrgJSONArray() {
		return _jsonArray;
	}

	@Override
	public int hashCode() {
		return _jsonArray.length();
	}

	@Override
	public Iterator<Object> iterator() {
		List<Object> values = new ArrayList<>();

		for (int i = 0; i < _jsonArray.length(); i++) {
			values.add(JSONValues.toValue(_jsonArray.opt(i)));
		}

		return values.iterator();
	}

	@Override
	public int length() {
		return _jsonArray.length();
	}

	@Override
	public JSONArray put(Object value) {
		if (value == null) {
			_jsonArray.put(org.json.JSONObject.NULL);
		}
		else {
			_jsonArray.put(JSONValues.toJSON(value));
		}

		return this;
	}

	@Override
	public String toString() {
		return _jsonArray.toString();
	}

	private final org.json.JSONArray _jsonArray;

}
