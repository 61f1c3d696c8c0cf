// Stand-in for the portal host: a JSON object. Getters return 0, false or "" (null for objects
// and arrays) when the key is missing.
package com.liferay.portal.kernel.json;

import java.util.Iterator;

public interface JSONObject {

	/**
	 * Returns the value; nested objects and arrays come back as JSONObject and JSONArray.
	 */
	public Object get(String key);

	public boolean getBoolean(String key);

	public double getDouble(String key);

	public int getInt(String key);

	public JSONArray getJSONArray(String key);

	public JSONObject getJSONObject(String key);

	public long getLong(String key);

	public String getString(String key);

	public boolean has(String key);

	public Iterator<String> keys();

	public int length();

	/**
	 * Sets the value (a null value removes the key) and returns this object.
	 */
	public JSONObject put(String key, Object value);

	public String toJSONString();

	@Override
	public String toString();

}
