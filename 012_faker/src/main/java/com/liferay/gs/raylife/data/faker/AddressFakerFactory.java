/*
 * Picks the AddressFaker implementation from a portal property keyed by the interface's qualified
 * name. When that property is unset, it falls back to the Java Faker based implementation.
 */
package com.liferay.gs.raylife.data.faker;

import com.liferay.portal.kernel.util.PropsUtil;

import java.util.Objects;

public class AddressFakerFactory {

	private AddressFakerFactory() {

	}

	public static AddressFaker create() {
		String classImpl = getAddressFakerImplQualifiedName();

		// Only an exact match of the hardcoded class's qualified name selects it; any other value,
		// including an unknown class name, yields the Java Faker implementation.
		if (Objects.equals(classImpl, HardcodedAddressFaker.class.getName())) {

			return new HardcodedAddressFaker();
		}

		return new AddressGithubJavaFaker();
	}

	public static String getAddressFakerImplQualifiedName() {
		String addressFakerImpl = PropsUtil.get(
			"com.liferay.gs.raylife.data.faker.AddressFaker");

		if (addressFakerImpl != null) {
			return addressFakerImpl;
		}

		return AddressGithubJavaFaker.class.getName();
	}

}
