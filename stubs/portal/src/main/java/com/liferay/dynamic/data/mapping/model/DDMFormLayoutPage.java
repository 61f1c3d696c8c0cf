// Stand-in for the portal host: one page of a form layout.
package com.liferay.dynamic.data.mapping.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DDMFormLayoutPage implements Serializable {

	public void addDDMFormLayoutRow(DDMFormLayoutRow ddmFormLayoutRow) {
		_ddmFormLayoutRows.add(ddmFormLayoutRow);
	}

	public List<DDMFormLayoutRow> getDDMFormLayoutRows() {
		return _ddmFormLayoutRows;
	}

	public LocalizedValue getTitle() {
		return _title;
	}

	public void setTitle(LocalizedValue title) {
		_title = title;
	}

	private final List<DDMFormLayoutRow> _ddmFormLayoutRows =
		new ArrayList<>();
	private LocalizedValue _title = new LocalizedValue();

}
