/*
 * Holds four string field keys as constants and copies all four into CONSTANTS_MAP, keyed by
 * constant name, for example "POLICY_NUMBER" to "policyNumber".
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class ClaimCoverageFields {

	public static final String COLLISION_AMOUNT = "collisionAmount";

	public static final String COMPREHENSIVE_AMOUNT = "comprehensiveAmount";

	/**
	 * The values match the same-named constants in InsuranceCoverageFields, yet this map is a
	 * separate instance.
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String COVERAGE_TYPE = "coverageType";

	public static final String POLICY_NUMBER = "policyNumber";

	static {
		CONSTANTS_MAP.put("COLLISION_AMOUNT",COLLISION_AMOUNT);

		CONSTANTS_MAP.put("COMPREHENSIVE_AMOUNT",COMPREHENSIVE_AMOUNT);

		CONSTANTS_MAP.put("COVERAGE_TYPE",COVERAGE_TYPE);

		CONSTANTS_MAP.put("POLICY_NUMBER",POLICY_NUMBER);
	}
}
