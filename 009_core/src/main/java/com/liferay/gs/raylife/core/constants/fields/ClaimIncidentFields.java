/*
 * Holds twenty-four string field keys as constants and copies every one into CONSTANTS_MAP under
 * its Java name. Several values repeat identical strings in other field classes, such as CITY,
 * STATE and ZIP in HomeFields and POLICY_NUMBER in ClaimCoverageFields. Each class owns its own
 * map, so a name resolves only within the class whose map is queried.
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ClaimIncidentFields {

	/**
	 * The map key keeps the underscore, "ADDRESS_LINE_1", while the value "addressLine1" has none.
	 */
	public static final String ADDRESS_LINE_1 = "addressLine1";

	public static final String CITY = "city";

	public static final String CLAIM_TYPE = "claimType";

	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String DESCRIPTION = "description";

	/**
	 * The value ends in "Fullname" while FULL_NAME gives "fullName". Java string comparison is
	 * case-sensitive, so the two never match each other.
	 */
	public static final String DRIVER_FULLNAME = "driverFullname";

	/**
	 * Same string as ClaimFields.INCIDENT_FAUTL_PERCENTAGE.
	 */
	public static final String FAULT_PERCENTAGE = "faultPercentage";

	public static final String FULL_NAME = "fullName";

	public static final String INCIDENT_DATE = "incidentDate";

	public static final String INCIDENT_DETAIL = "incidentDetail";

	public static final String INCIDENT_TYPE = "incidentType";

	public static final String INSURANCE = "insurance";

	public static final String LICENSE = "license";

	public static final String LOCATION = "location";

	public static final String LOCATION_DESCRIPTION = "locationDescription";

	public static final String MAKE = "make";

	public static final String MODEL = "model";

	public static final String OTHER_VEHICLES = "otherVehicles";

	public static final String PASSENGERS = "passengers";

	public static final String POLICY_NUMBER = "policyNumber";

	public static final String STATE = "state";

	public static final String VEHICLE_CONDITION = "vehicleCondition";

	public static final String VIN = "vin";

	public static final String YEAR = "year";

	public static final String ZIP = "zip";

	static {
		// Runs once, during class initialisation. Reading only the String constants does not
		// trigger it, because compile-time constants are inlined, but touching CONSTANTS_MAP does.
		CONSTANTS_MAP.put("ADDRESS_LINE_1",ADDRESS_LINE_1);

		CONSTANTS_MAP.put("CITY",CITY);

		CONSTANTS_MAP.put("CLAIM_TYPE",CLAIM_TYPE);

		CONSTANTS_MAP.put("DESCRIPTION",DESCRIPTION);

		CONSTANTS_MAP.put("DRIVER_FULLNAME",DRIVER_FULLNAME);

		CONSTANTS_MAP.put("FAULT_PERCENTAGE",FAULT_PERCENTAGE);

		CONSTANTS_MAP.put("FULL_NAME",FULL_NAME);

		CONSTANTS_MAP.put("INCIDENT_DATE",INCIDENT_DATE);

		CONSTANTS_MAP.put("INCIDENT_DETAIL",INCIDENT_DETAIL);

		CONSTANTS_MAP.put("INCIDENT_TYPE",INCIDENT_TYPE);

		CONSTANTS_MAP.put("INSURANCE",INSURANCE);

		CONSTANTS_MAP.put("LICENSE",LICENSE);

		CONSTANTS_MAP.put("LOCATION",LOCATION);

		CONSTANTS_MAP.put("LOCATION_DESCRIPTION",LOCATION_DESCRIPTION);

		CONSTANTS_MAP.put("MAKE",MAKE);

		CONSTANTS_MAP.put("MODEL",MODEL);

		CONSTANTS_MAP.put("OTHER_VEHICLES",OTHER_VEHICLES);

		CONSTANTS_MAP.put("PASSENGERS",PASSENGERS);

		CONSTANTS_MAP.put("POLICY_NUMBER",POLICY_NUMBER);

		CONSTANTS_MAP.put("STATE",STATE);

		CONSTANTS_MAP.put("VEHICLE_CONDITION",VEHICLE_CONDITION);

		CONSTANTS_MAP.put("VIN",VIN);

		CONSTANTS_MAP.put("YEAR",YEAR);

		CONSTANTS_MAP.put("ZIP",ZIP);
	}
}
