// Stand-in for the portal host: the options (value and label) of a select-like form field.
package com.liferay.dynamic.data.mapping.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DDMFormFieldOptions implements Serializable {

	public void addOptionLabel(
		String optionValue, Locale locale, String label) {

		LocalizedValue localizedValue = _options.computeIfAbsent(
			optionValue, key -> new LocalizedValue(locale));

		localizedValue.addString(locale, label);
	}

	/**
	 * Returns the labels of the option with the value, or null when there is no such option.
	 */
	public LocalizedValue getOptionLabels(String optionValue) {
		return _options.get(optionValue);
	}

	public Set<String> getOptionsValues() {
		return _options.keySet();
	}

	private final Map<String, LocalizedValue> _options =
		new LinkedHashMap<>();

}
