/*
 * Holds twelve string field keys as constants and copies every one into CONSTANTS_MAP under its
 * Java name.
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class HomeFields {

	public static final String ADDRESS = "address";

	/**
	 * Map keys keep the underscore before the digit, as in "ADDRESS_2", "STREET_1" and "STREET_2",
	 * while the values "address2", "street1" and "street2" have none.
	 */
	public static final String ADDRESS_2 = "address2";

	public static final String CITY = "city";

	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String COUNTY = "county";

	public static final String LENGTH_OF_RESIDENCY = "lengthOfResidency";

	public static final String LOCATION_ID = "locationId";

	public static final String POSTAL_CODE = "postalCode";

	public static final String RESIDENT_TYPE = "residentType";

	public static final String STATE = "state";

	public static final String STREET_1 = "street1";

	public static final String STREET_2 = "street2";

	/**
	 * ZIP and POSTAL_CODE are distinct keys, "zip" and "postalCode"; each resolves only to its own
	 * string.
	 */
	public static final String ZIP = "zip";

	static {
		// The order of these puts does not matter, since a HashMap keeps no insertion order when
		// iterated.
		CONSTANTS_MAP.put("ADDRESS", ADDRESS);

		CONSTANTS_MAP.put("ADDRESS_2", ADDRESS_2);

		CONSTANTS_MAP.put("CITY", CITY);

		CONSTANTS_MAP.put("COUNTY", COUNTY);

		CONSTANTS_MAP.put("LENGTH_OF_RESIDENCY", LENGTH_OF_RESIDENCY);

		CONSTANTS_MAP.put("LOCATION_ID", LOCATION_ID);

		CONSTANTS_MAP.put("POSTAL_CODE", POSTAL_CODE);

		CONSTANTS_MAP.put("RESIDENT_TYPE", RESIDENT_TYPE);

		CONSTANTS_MAP.put("STATE", STATE);

		CONSTANTS_MAP.put("STREET_1", STREET_1);

		CONSTANTS_MAP.put("STREET_2", STREET_2);

		CONSTANTS_MAP.put("ZIP", ZIP);
	}
}
