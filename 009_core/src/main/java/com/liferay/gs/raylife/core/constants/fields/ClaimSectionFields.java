/*
 * Holds six string field keys as constants and copies all six into CONSTANTS_MAP under their Java
 * names, such as "POLICY_COVERAGE" to "policyCoverage".
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ClaimSectionFields {
	/**
	 * Must stay above the static block: initialisers run in textual order, so a block placed first
	 * would call put on a null map.
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String CONTACT = "contact";

	public static final String DRIVER = "driver";

	public static final String INCIDENT = "incident";

	public static final String POLICY_COVERAGE = "policyCoverage";

	public static final String RELATED_DOCUMENTS = "relatedDocuments";

	public static final String VEHICLE = "vehicle";

	static {
		CONSTANTS_MAP.put("CONTACT",CONTACT);

		CONSTANTS_MAP.put("DRIVER",DRIVER);

		CONSTANTS_MAP.put("INCIDENT",INCIDENT);

		CONSTANTS_MAP.put("POLICY_COVERAGE",POLICY_COVERAGE);

		CONSTANTS_MAP.put("RELATED_DOCUMENTS",RELATED_DOCUMENTS);

		CONSTANTS_MAP.put("VEHICLE",VEHICLE);
	}
}
