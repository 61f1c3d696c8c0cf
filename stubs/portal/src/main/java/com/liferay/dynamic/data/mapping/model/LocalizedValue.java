// Stand-in for the portal host: a value with one string per locale.
package com.liferay.dynamic.data.mapping.model;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LocalizedValue implements Value {

	public LocalizedValue() {
		this(Locale.getDefault());
	}

	public LocalizedValue(Locale defaultLocale) {
		_defaultLocale = defaultLocale;
	}

	@Override
	public void addString(Locale locale, String value) {
		_values.put(locale, value);
	}

	@Override
	public Locale getDefaultLocale() {
		return _defaultLocale;
	}

	@Override
	public String getString(Locale locale) {
		String value = _values.get(locale);

		if (value == null) {
			value = _values.get(_defaultLocale);
		}

		// The first-string and empty-string fallbacks are stub-only; Liferay's LocalizedValue
		// checks just the requested and default locales.
		if ((value == null) && !_values.isEmpty()) {
			value = _values.values().iterator().next();
		}

		if (value == null) {
			return "";
		}

		return value;
	}

	@Override
	public Map<Locale, String> getValues() {
		return _values;
	}

	public void setDefaultLocale(Locale defaultLocale) {
		_defaultLocale = defaultLocale;
	}

	@Override
	public String toString() {
		return _values.toString();
	}

	private Locale _defaultLocale;
	private final Map<Locale, String> _values = new LinkedHashMap<>();

}
