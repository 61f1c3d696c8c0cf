// Stand-in for the portal host: one row of a form layout page.
package com.liferay.dynamic.data.mapping.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DDMFormLayoutRow implements Serializable {

	public void addDDMFormLayoutColumn(
		DDMFormLayoutColumn ddmFormLayoutColumn) {

		_ddmFormLayoutColumns.add(ddmFormLayoutColumn);
	}

	public List<DDMFormLayoutColumn> getDDMFormLayoutColumns() {
		return _ddmFormLayoutColumns;
	}

	private final List<DDMFormLayoutColumn> _ddmFormLayoutColumns =
		new ArrayList<>();

}
