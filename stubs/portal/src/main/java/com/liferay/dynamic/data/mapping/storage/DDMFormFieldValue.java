// Stand-in for the portal host: the value of one form field in a submitted form.
package com.liferay.dynamic.data.mapping.storage;

import com.liferay.dynamic.data.mapping.model.Value;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DDMFormFieldValue implements Serializable {

	/**
	 * Returns the id telling repeated values of one field apart; one is made on first use.
	 */
	public String getInstanceId() {
		if (_instanceId == null) {
			_instanceId = UUID.randomUUID(
			).toString(
			).substring(
				0, 8
			);
		}

		return _instanceId;
	}

	public String getName() {
		return _name;
	}

	public List<DDMFormFieldValue> getNestedDDMFormFieldValues() {
		return _nestedDDMFormFieldValues;
	}

	public Value getValue() {
		return _value;
	}

	public void setInstanceId(String instanceId) {
		_instanceId = instanceId;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setNestedDDMFormFields(
		List<DDMFormFieldValue> nestedDDMFormFieldValues) {

		_nestedDDMFormFieldValues = new ArrayList<>(nestedDDMFormFieldValues);
	}

	public void setValue(Value value) {
		_value = value;
	}

	@Override
	public String toString() {
		return _name + "=" + _value;
	}

	private String _instanceId;
	private String _name;
	private List<DDMFormFieldValue> _nestedDDMFormFieldValues =
		new ArrayList<>();
	private Value _value;

}
