/*
 * Holds four string field keys as constants and copies all four into CONSTANTS_MAP keyed by name,
 * so "PRIMARY_POLICY_HOLDER" looks up "primaryPolicyHolder".
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ContactFields {

	/**
	 * get returns null for a name not put below, or for a name in different case.
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String EMAIL = "email";

	public static final String FULL_NAME = "fullName";

	public static final String PHONE = "phone";

	public static final String PRIMARY_POLICY_HOLDER = "primaryPolicyHolder";

	static {
		CONSTANTS_MAP.put("EMAIL", EMAIL);

		CONSTANTS_MAP.put("FULL_NAME", FULL_NAME);

		CONSTANTS_MAP.put("PHONE", PHONE);

		CONSTANTS_MAP.put("PRIMARY_POLICY_HOLDER", PRIMARY_POLICY_HOLDER);
	}
}
