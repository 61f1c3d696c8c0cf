// Stand-in for the portal host: how a form's fields are laid out in pages, rows and columns.
package com.liferay.dynamic.data.mapping.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DDMFormLayout implements Serializable {

	public void addDDMFormLayoutPage(DDMFormLayoutPage ddmFormLayoutPage) {
		_ddmFormLayoutPages.add(ddmFormLayoutPage);
	}

	public List<DDMFormLayoutPage> getDDMFormLayoutPages() {
		return _ddmFormLayoutPages;
	}

	public Locale getDefaultLocale() {
		return _defaultLocale;
	}

	public String getPaginationMode() {
		return _paginationMode;
	}

	public void setDefaultLocale(Locale defaultLocale) {
		_defaultLocale = defaultLocale;
	}

	public void setPaginationMode(String paginationMode) {
		_paginationMode = paginationMode;
	}

	private final List<DDMFormLayoutPage> _ddmFormLayoutPages =
		new ArrayList<>();
	private Locale _defaultLocale = Locale.getDefault();
	private String _paginationMode;

}
