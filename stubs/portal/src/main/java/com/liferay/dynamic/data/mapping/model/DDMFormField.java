// Stand-in for the portal host: one field of a form definition, with its properties.
package com.liferay.dynamic.data.mapping.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DDMFormField implements Serializable {

	public DDMFormField(String name, String type) {
		setProperty("name", name);
		setProperty("type", type);
	}

	public void addNestedDDMFormField(DDMFormField ddmFormField) {
		_nestedDDMFormFields.add(ddmFormField);
	}

	public DDMFormFieldOptions getDDMFormFieldOptions() {
		return _ddmFormFieldOptions;
	}

	public LocalizedValue getLabel() {
		return (LocalizedValue)_properties.get("label");
	}

	public String getName() {
		return (String)_properties.get("name");
	}

	public List<DDMFormField> getNestedDDMFormFields() {
		return _nestedDDMFormFields;
	}

	public Map<String, Object> getProperties() {
		return _properties;
	}

	/**
	 * Returns a property read from the form definition: the name, the type, or any other key of
	 * the field; localized properties are LocalizedValue objects.
	 */
	public Object getProperty(String name) {
		return _properties.get(name);
	}

	public String getType() {
		return (String)_properties.get("type");
	}

	public void setDDMFormFieldOptions(
		DDMFormFieldOptions ddmFormFieldOptions) {

		_ddmFormFieldOptions = ddmFormFieldOptions;
	}

	public void setLabel(LocalizedValue label) {
		setProperty("label", label);
	}

	public void setProperty(String name, Object value) {
		_properties.put(name, value);
	}

	@Override
	public String toString() {
		return getName() + " (" + getType() + ")";
	}

	private DDMFormFieldOptions _ddmFormFieldOptions =
		new DDMFormFieldOptions();
	private final List<DDMFormField> _nestedDDMFormFields = new ArrayList<>();
	private final Map<String, Object> _properties = new LinkedHashMap<>();

}
