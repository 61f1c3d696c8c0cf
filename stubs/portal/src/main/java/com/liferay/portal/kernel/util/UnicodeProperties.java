// Stand-in for the portal host: key=value settings kept as one text of lines.
package com.liferay.portal.kernel.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class UnicodeProperties extends HashMap<String, String> {

	public UnicodeProperties() {
	}

	/**
	 * The flag is accepted for callers; values are kept as given either way.
	 */
	public UnicodeProperties(boolean safe) {
	}

	/**
	 * Adds every key=value line of the text.
	 */
	public void fastLoad(String props) {
		if (props == null) {
			return;
		}

		for (String line : props.split("\n")) {
			int index = line.indexOf('=');

			if (index > 0) {
				put(
					line.substring(0, index).trim(), line.substring(index + 1));
			}
		}
	}

	public String setProperty(String key, String value) {
		if (key == null) {
			return null;
		}

		if (value == null) {
			return remove(key);
		}

		return put(key, value);
	}

	/**
	 * Returns one key=value line per property, sorted by key.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		for (Map.Entry<String, String> entry : new TreeMap<>(this).entrySet()) {
			sb.append(entry.getKey());
			sb.append('=');
			sb.append(entry.getValue());
			sb.append('\n');
		}

		return sb.toString();
	}

}
