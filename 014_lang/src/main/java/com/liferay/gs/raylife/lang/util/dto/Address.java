package com.liferay.gs.raylife.lang.util.dto;

/**
 * A postal address as the geocoding request sends it: street, city, state and zip, set only by
 * the constructor.
 */
public class Address {

	public Address(String street, String city, String state, String zip) {
		_street = street;
		_city = city;
		_state = state;
		_zip = zip;
	}

	public String getCity() {
		return _city;
	}

	public String getState() {
		return _state;
	}

	public String getStreet() {
		return _street;
	}

	public String getZip() {
		return _zip;
	}

	private String _city;
	private String _state;
	private String _street;
	private String _zip;

}
