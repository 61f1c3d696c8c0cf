/*
 * Holds eleven string field keys as compile-time constants and copies each one into CONSTANTS_MAP
 * under its own Java name, so a lookup by name, such as "MECHANIC_PHONE", yields "mechanicPhone".
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ActivityFields {

	public static final String ACTIVITY_DATE = "activityDate";

	public static final String ACTOR = "actor";

	public static final String ADDITIONAL_INFO = "additionalInfo";

	public static final String COMPLETED_TIME = "completedTime";

	/**
	 * Keyed by the exact constant name, case included; HashMap.get returns null for a name with no
	 * entry, such as "actor" in lower case.
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String COST = "cost";

	public static final String DESCRIPTION = "description";

	public static final String MECHANIC_NAME = "mechanicName";

	public static final String MECHANIC_PHONE = "mechanicPhone";

	public static final String ORDER_NUMBER = "orderNumber";

	public static final String REPAIR_DETAILS = "repairDetails";

	public static final String TITLE = "title";

	static {
		// Static initialisers run in textual order, so the map field above is already built when
		// these puts run; a block placed above it would call put on null.
		CONSTANTS_MAP.put("ACTIVITY_DATE",ACTIVITY_DATE);

		CONSTANTS_MAP.put("ACTOR",ACTOR);

		CONSTANTS_MAP.put("ADDITIONAL_INFO",ADDITIONAL_INFO);

		CONSTANTS_MAP.put("COMPLETED_TIME",COMPLETED_TIME);

		CONSTANTS_MAP.put("COST",COST);

		CONSTANTS_MAP.put("DESCRIPTION",DESCRIPTION);

		CONSTANTS_MAP.put("MECHANIC_NAME",MECHANIC_NAME);

		CONSTANTS_MAP.put("MECHANIC_PHONE",MECHANIC_PHONE);

		CONSTANTS_MAP.put("ORDER_NUMBER",ORDER_NUMBER);

		CONSTANTS_MAP.put("REPAIR_DETAILS",REPAIR_DETAILS);

		CONSTANTS_MAP.put("TITLE",TITLE);
	}
}
