/*
 * Holds six string field keys as constants and copies all six into CONSTANTS_MAP under their Java
 * names.
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class DrivingHistoryFields {

	public static final String ADDITIONAL_INFO = "additionalInfo";

	public static final String AMOUNT = "amount";

	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	/**
	 * The value is "fullname" with a lower-case n, unlike the "fullName" used by ContactFields and
	 * DriverFields; equals treats them as different strings.
	 */
	public static final String FULLNAME = "fullname";

	public static final String INCIDENT_DATE = "incidentDate";

	public static final String INCIDENT_TYPE = "incidentType";

	public static final String INJURIES_OR_FATALITIES = "injuriesOrFatalities";

	static {
		CONSTANTS_MAP.put("ADDITIONAL_INFO", ADDITIONAL_INFO);

		CONSTANTS_MAP.put("AMOUNT", AMOUNT);

		CONSTANTS_MAP.put("FULLNAME", FULLNAME);

		CONSTANTS_MAP.put("INCIDENT_DATE", INCIDENT_DATE);

		CONSTANTS_MAP.put("INCIDENT_TYPE", INCIDENT_TYPE);

		CONSTANTS_MAP.put("INJURIES_OR_FATALITIES", INJURIES_OR_FATALITIES);
	}
}
