/*
 * Produces a random phone number string, creating a new Java Faker with its default locale on each
 * call.
 */
package com.liferay.gs.raylife.data.faker;

import com.github.javafaker.Faker;
import com.github.javafaker.PhoneNumber;

public class PhoneNumberFaker {

	public static String getPhoneNumber() {
		Faker phoneNumberFaker = new Faker();

		PhoneNumber phoneNumber = phoneNumberFaker.phoneNumber();

		return phoneNumber.phoneNumber();
	}

}
