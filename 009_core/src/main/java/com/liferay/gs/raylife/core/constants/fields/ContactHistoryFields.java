/*
 * Holds four string field keys as constants and copies all four into CONSTANTS_MAP under their
 * names, for example "CUSTOMER_SERVICE_REPRESENTATIVE" to "customerServiceRepresentative".
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ContactHistoryFields {

	/**
	 * A separate instance from the maps in the other field classes, so "DESCRIPTION" here and in
	 * ActivityFields resolve independently, both to "description".
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String CONTACT_DATE = "contactDate";

	public static final String CONTACT_TYPE = "contactType";

	public static final String CUSTOMER_SERVICE_REPRESENTATIVE = "customerServiceRepresentative";

	public static final String DESCRIPTION = "description";

	static {
		CONSTANTS_MAP.put("CONTACT_DATE",CONTACT_DATE);

		CONSTANTS_MAP.put("CONTACT_TYPE",CONTACT_TYPE);

		CONSTANTS_MAP.put("CUSTOMER_SERVICE_REPRESENTATIVE",CUSTOMER_SERVICE_REPRESENTATIVE);

		CONSTANTS_MAP.put("DESCRIPTION",DESCRIPTION);
	}
}
