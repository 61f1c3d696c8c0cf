// Stand-in for the portal host: a form definition (its locales and fields).
package com.liferay.dynamic.data.mapping.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DDMForm implements Serializable {

	public void addAvailableLocale(Locale locale) {
		_availableLocales.add(locale);
	}

	/**
	 * Only adds the field to the list; Liferay's DDMForm also sets the field's form to this one,
	 * which this stub does not.
	 */
	public void addDDMFormField(DDMFormField ddmFormField) {
		_ddmFormFields.add(ddmFormField);
	}

	public Set<Locale> getAvailableLocales() {
		return _availableLocales;
	}

	public List<DDMFormField> getDDMFormFields() {
		return _ddmFormFields;
	}

	/**
	 * Maps each field name to its field, in definition order; nested fields are included when
	 * asked for.
	 */
	public Map<String, DDMFormField> getDDMFormFieldsMap(
		boolean includeNestedDDMFormFields) {

		Map<String, DDMFormField> ddmFormFieldsMap = new LinkedHashMap<>();

		_collect(
			_ddmFormFields, includeNestedDDMFormFields, ddmFormFieldsMap);

		return ddmFormFieldsMap;
	}

	public Locale getDefaultLocale() {
		return _defaultLocale;
	}

	public void setAvailableLocales(Set<Locale> availableLocales) {
		_availableLocales = new LinkedHashSet<>(availableLocales);
	}

	public void setDDMFormFields(List<DDMFormField> ddmFormFields) {
		_ddmFormFields = new ArrayList<>(ddmFormFields);
	}

	public void setDefaultLocale(Locale defaultLocale) {
		_defaultLocale = defaultLocale;
	}

	private void _collect(
		List<DDMFormField> ddmFormFields, boolean includeNested,
		Map<String, DDMFormField> ddmFormFieldsMap) {

		for (DDMFormField ddmFormField : ddmFormFields) {
			ddmFormFieldsMap.put(ddmFormField.getName(), ddmFormField);

			if (includeNested) {
				_collect(
					ddmFormField.getNestedDDMFormFields(), true,
					ddmFormFieldsMap);
			}
		}
	}

	private Set<Locale> _availableLocales = new LinkedHashSet<>();
	private List<DDMFormField> _ddmFormFields = new ArrayList<>();
	private Locale _defaultLocale = Locale.getDefault();

}
