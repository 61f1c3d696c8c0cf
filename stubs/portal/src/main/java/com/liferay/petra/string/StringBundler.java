// Stand-in for the portal host: a string builder that counts its appended parts.
package com.liferay.petra.string;

import java.util.ArrayList;
import java.util.List;

public class StringBundler {

	public StringBundler() {
		_parts = new ArrayList<>();
	}

	public StringBundler(int initialCapacity) {
		_parts = new ArrayList<>(Math.max(initialCapacity, 0));
	}

	public StringBundler(String s) {
		this();

		append(s);
	}

	/**
	 * An empty string counts as a part here; the portal's class skips it.
	 */
	public StringBundler append(Object object) {
		_parts.add(String.valueOf(object));

		return this;
	}

	public int index() {
		return _parts.size();
	}

	public void setIndex(int index) {
		while (_parts.size() > index) {
			_parts.remove(_parts.size() - 1);
		}

		while (_parts.size() < index) {
			_parts.add("");
		}
	}

	@Override
	public String toString() {
		return String.join("", _parts);
	}

	private final List<String> _parts;

}
