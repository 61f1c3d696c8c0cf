// Stand-in for the portal host: one column of a form layout row, naming the fields it shows.
package com.liferay.dynamic.data.mapping.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DDMFormLayoutColumn implements Serializable {

	public DDMFormLayoutColumn(int size, List<String> ddmFormFieldNames) {
		_size = size;
		_ddmFormFieldNames = new ArrayList<>(ddmFormFieldNames);
	}

	public List<String> getDDMFormFieldNames() {
		return _ddmFormFieldNames;
	}

	public int getSize() {
		return _size;
	}

	private final List<String> _ddmFormFieldNames;
	private final int _size;

}
