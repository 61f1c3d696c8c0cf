/*
 * Generates random uppercase alphanumeric codes through Java Faker's FakeValuesService, which
 * builds strings matching a regular expression.
 */
package com.liferay.gs.raylife.data.faker;

import com.github.javafaker.service.FakeValuesService;
import com.github.javafaker.service.RandomService;

import java.util.Locale;

public class VehicleFaker {

	public VehicleFaker() {
		_fakeValuesService = new FakeValuesService(
			new Locale("en-US"), new RandomService());
	}

	public VehicleFaker(Locale locale) {
		_fakeValuesService = new FakeValuesService(
			locale, new RandomService());
	}

	public String getAlphanumericString(int length) {
		StringBuilder builder = new StringBuilder();

		// Length 10 gives the pattern [A-Z1-9]{10}; the class holds letters A to Z and digits 1 to
		// 9, so zero never appears.
		builder.append("[A-Z1-9]{");
		builder.append(length);
		builder.append("}");

		String regexExpression = builder.toString();

		String alphaNumericString = _fakeValuesService.regexify(regexExpression);

		return alphaNumericString;
	}

	/**
	 * 17 characters, the standard vehicle identification number length.
	 */
	public String getRandomVIN() {
		String vin = getAlphanumericString(17);

		return vin;
	}

	private FakeValuesService _fakeValuesService;

}
