/*
 * Returns the same fixed address values on every call, ignoring the postal code and state
 * arguments, so output never varies between runs.
 */
package com.liferay.gs.raylife.data.faker;

public class HardcodedAddressFaker implements AddressFaker {

	public String getAddressLine1() {
		return "742 Sample Street";
	}

	public String getAddressLine2() {
		return "";
	}

	public String getAddressLines() {
		StringBuilder builder = new StringBuilder();

		builder.append(getAddressLine1());
		builder.append(" ");
		builder.append(getAddressLine2());

		return builder.toString();
	}

	public String getCity() {
		return "Los Angeles";
	}

	public String getCounty(String postalCode) {
		return "US";
	}

	public String getPostalCode(String stateAbbr) {
		return "91765";
	}

	public String getState() {
		return "CA";
	}

}
