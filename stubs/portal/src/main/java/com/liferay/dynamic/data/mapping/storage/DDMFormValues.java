// Stand-in for the portal host: the field values submitted for a form.
package com.liferay.dynamic.data.mapping.storage;

import com.liferay.dynamic.data.mapping.model.DDMForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DDMFormValues implements Serializable {

	/**
	 * Copies the form's default and available locales, which the portal's constructor does not do;
	 * there it only keeps the form.
	 */
	public DDMFormValues(DDMForm ddmForm) {
		_ddmForm = ddmForm;

		if (ddmForm != null) {
			_defaultLocale = ddmForm.getDefaultLocale();
			_availableLocales.addAll(ddmForm.getAvailableLocales());
		}
	}

	public void addAvailableLocale(Locale locale) {
		_availableLocales.add(locale);
	}

	/**
	 * Unlike the portal's class, this does not link the value back to these form values.
	 */
	public void addDDMFormFieldValue(DDMFormFieldValue ddmFormFieldValue) {
		_ddmFormFieldValues.add(ddmFormFieldValue);
	}

	public Set<Locale> getAvailableLocales() {
		return _availableLocales;
	}

	public DDMForm getDDMForm() {
		return _ddmForm;
	}

	public List<DDMFormFieldValue> getDDMFormFieldValues() {
		return _ddmFormFieldValues;
	}

	/**
	 * Maps each field name to its values, in the order they were added.
	 */
	public Map<String, List<DDMFormFieldValue>> getDDMFormFieldValuesMap() {
		Map<String, List<DDMFormFieldValue>> ddmFormFieldValuesMap =
			new LinkedHashMap<>();

		for (DDMFormFieldValue ddmFormFieldValue : _ddmFormFieldValues) {
			ddmFormFieldValuesMap.computeIfAbsent(
				ddmFormFieldValue.getName(), key -> new ArrayList<>()
			).add(
				ddmFormFieldValue
			);
		}

		return ddmFormFieldValuesMap;
	}

	public Locale getDefaultLocale() {
		return _defaultLocale;
	}

	public void setAvailableLocales(Set<Locale> availableLocales) {
		_availableLocales = new LinkedHashSet<>(availableLocales);
	}

	public void setDDMFormFieldValues(
		List<DDMFormFieldValue> ddmFormFieldValues) {

		_ddmFormFieldValues = new ArrayList<>(ddmFormFieldValues);
	}

	public void setDefaultLocale(Locale defaultLocale) {
		_defaultLocale = defaultLocale;
	}

	@Override
	public String toString() {
		return _ddmFormFieldValues.toString();
	}

	private Set<Locale> _availableLocales = new LinkedHashSet<>();
	private final DDMForm _ddmForm;
	private List<DDMFormFieldValue> _ddmFormFieldValues = new ArrayList<>();
	private Locale _defaultLocale;

}
