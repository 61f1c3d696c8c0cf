/*
 * Contract for generating fake address parts; getCounty takes a postal code and getPostalCode
 * takes a state abbreviation.
 */
package com.liferay.gs.raylife.data.faker;

public interface AddressFaker {

	public String getAddressLine1();

	public String getAddressLine2();

	public String getAddressLines();

	public String getCity();

	public String getCounty(String zipCode);

	public String getPostalCode(String stateAbbr);

	public String getState();

}
