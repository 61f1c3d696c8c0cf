// Stand-in for the portal host: a value with one string for every locale.
package com.liferay.dynamic.data.mapping.model;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class UnlocalizedValue implements Value {

	public UnlocalizedValue(String value) {
		_value = value;
	}

	@Override
	public void addString(Locale locale, String value) {
		_value = value;
	}

	@Override
	public Locale getDefaultLocale() {
		return Locale.ROOT;
	}

	@Override
	public String getString(Locale locale) {
		if (_value == null) {
			return "";
		}

		return _value;
	}

	@Override
	public Map<Locale, String> getValues() {
		return Collections.singletonMap(Locale.ROOT, getString(Locale.ROOT));
	}

	@Override
	public String toString() {
		return getString(Locale.ROOT);
	}

	private String _value;

}
