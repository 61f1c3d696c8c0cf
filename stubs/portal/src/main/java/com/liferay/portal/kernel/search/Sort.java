// Stand-in for the portal host: orders hits by one field.
package com.liferay.portal.kernel.search;

import java.io.Serializable;

/**
 * Immutable here, unlike the portal's Sort, which has setters.
 */
public class Sort implements Serializable {

	public static final int LONG_TYPE = 6;

	public static final int STRING_TYPE = 3;

	public Sort(String fieldName, boolean reverse) {
		this(fieldName, STRING_TYPE, reverse);
	}

	public Sort(String fieldName, int type, boolean reverse) {
		_fieldName = fieldName;
		_type = type;
		_reverse = reverse;
	}

	public String getFieldName() {
		return _fieldName;
	}

	public int getType() {
		return _type;
	}

	public boolean isReverse() {
		return _reverse;
	}

	private static final long serialVersionUID = 1L;

	private final String _fieldName;
	private final boolean _reverse;
	private final int _type;

}
