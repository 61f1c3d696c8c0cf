/*
 * Holds eight string field keys as constants and copies all eight into CONSTANTS_MAP under their
 * Java names, for example "POLICY_EXPIRATION" to "policyExpiration".
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class InsuranceCoverageFields {

	/**
	 * The first three string values, "collisionAmount", "comprehensiveAmount" and "coverageType",
	 * repeat those in ClaimCoverageFields, but that class holds its own map.
	 */
	public static final String COLLISION_AMOUNT = "collisionAmount";

	public static final String COMPREHENSIVE_AMOUNT = "comprehensiveAmount";

	/**
	 * Built before the static block at the end; because initialisers run in textual order, the map
	 * already exists when the puts run.
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String COVERAGE_TYPE = "coverageType";

	public static final String CURRENTLY_INSURED = "currentlyInsured";

	public static final String DESIRED_COVERAGE = "desiredCoverage";

	public static final String INSURANCE_COMPANY = "insuranceCompany";

	public static final String LENGTH_OF_INSURANCE = "lengthOfInsurance";

	public static final String POLICY_EXPIRATION = "policyExpiration";

	static {
		CONSTANTS_MAP.put("COLLISION_AMOUNT",COLLISION_AMOUNT);

		CONSTANTS_MAP.put("COMPREHENSIVE_AMOUNT",COMPREHENSIVE_AMOUNT);

		CONSTANTS_MAP.put("COVERAGE_TYPE",COVERAGE_TYPE);

		CONSTANTS_MAP.put("CURRENTLY_INSURED",CURRENTLY_INSURED);

		CONSTANTS_MAP.put("DESIRED_COVERAGE",DESIRED_COVERAGE);

		CONSTANTS_MAP.put("INSURANCE_COMPANY",INSURANCE_COMPANY);

		CONSTANTS_MAP.put("LENGTH_OF_INSURANCE",LENGTH_OF_INSURANCE);

		CONSTANTS_MAP.put("POLICY_EXPIRATION",POLICY_EXPIRATION);
	}
}
