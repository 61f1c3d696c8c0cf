// Stand-in for the portal host: a JSON array.
package com.liferay.portal.kernel.json;

import java.util.Iterator;

public interface JSONArray extends Iterable<Object> {

	public JSONObject getJSONObject(int index);

	/**
	 * Iterates the values; nested objects and arrays come back as JSONObject and JSONArray.
	 */
	@Override
	public Iterator<Object> iterator();

	public int length();

	/**
	 * Appends the value and returns this array.
	 */
	public JSONArray put(Object value);

	@Override
	public String toString();

}
