/*
 * Supplies random US-style addresses by delegating to a Java Faker Address object, built once per
 * instance from the chosen locale. Every getter draws a fresh value, so parts returned by separate
 * calls are not tied to one another.
 */
package com.liferay.gs.raylife.data.faker;

import com.github.javafaker.Address;
import com.github.javafaker.Faker;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Locale;

public class AddressGithubJavaFaker implements AddressFaker {

	public AddressGithubJavaFaker() {
		_faker = new Faker(new Locale("en-US"));
		_address = _faker.address();
	}

	public AddressGithubJavaFaker(Locale locale) {
		_faker = new Faker(locale);
		_address = _faker.address();
	}

	public String getAddressLine1() {
		return _address.streetAddress();
	}

	public String getAddressLine2() {
		return _address.secondaryAddress();
	}

	/**
	 * Calls both line getters, so the result joins two independently drawn values with a space.
	 */
	public String getAddressLines() {
		StringBuilder builder = new StringBuilder();

		builder.append(getAddressLine1());
		builder.append(" ");
		builder.append(getAddressLine2());

		return builder.toString();
	}

	public String getCity() {
		return _address.cityName();
	}

	public String getCounty(String postalCode) {
		String county = null;

		// A lookup failure is only logged; county stays null and falls through to the city
		// fallback below.
		try {
			county = _address.countyByZipCode(postalCode);
		}
		catch (Exception e) {
			if (_log.isWarnEnabled()) {
				_log.warn(
					"No county found for zip: " + postalCode + ", using " +
						"city name instead.");
			}
		}

		// A null or blank county is replaced by a newly drawn city name, which has no link to the
		// given postal code.
		if (Validator.isNotNull(county)) {
			return county;
		}

		return getCity();
	}

	public String getPostalCode(String stateAbbr) {
		return _address.zipCodeByState(stateAbbr);
	}

	public String getState() {
		return _address.stateAbbr();
	}

	private static Log _log = LogFactoryUtil.getLog(AddressFaker.class);

	private Address _address;

	private Faker _faker;

}
