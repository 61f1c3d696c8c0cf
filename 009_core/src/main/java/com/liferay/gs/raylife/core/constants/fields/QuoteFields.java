/*
 * Gathers the string keys for quote data as public constants. It also builds CONSTANTS_MAP, which
 * turns a constant's Java name into its value, so a key picked by name at run time resolves to the
 * same string as the constant. The map is filled once, in the static initializer, when the class
 * is first initialized. After that, a lookup reads from whatever the map holds.
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class QuoteFields {

	public static final String AGENCY_NAME = "agencyName";

	public static final String PRODUCER_NAME = "producerName";

	public static final String AGG_LIMIT = "aggLimit";

	/**
	 * Twelve constants have no entry in CONSTANTS_MAP: ANTI_THEFT_DEVICE, BODILY_INJURY_LIABILITY,
	 * COLLISION, COMPREHENSIVE, EMERGENCY_ROADSIDE_SERVICE, GOOD_DRIVER, GROUP_INSURANCE_PLAN,
	 * MEDICAL_PAYMENT, MULTI_CAR_DISCOUNT, PROPERTY_DAMAGE_LIABILITY and both
	 * UNINSURED_UNDERINSURED constants. They can be reached only by referring to them directly.
	 */
	public static final String ANTI_THEFT_DEVICE = "antiTheftDevice";

	public static final String AUTO_COVERAGE = "autoCoverage";

	public static final String AUTO_COVERAGES = "autoCoverages";

	public static final String BODILY_INJURY_LIABILITY =
		"bodilyInjuryLiability";

	public static final String COLLISION = "collision";

	public static final String COMPREHENSIVE = "comprehensive";

	public static final String COVERAGE_RECORD = "coverageRecord";

	public static final String COVERAGE_TYPE = "coverageType";

	public static final String CREATE_DATE = "createDate";

	public static final String DEDUCTIBLE = "deductible";

	public static final String DISCOUNT = "discount";

	public static final String DRIVER = "driver";

	public static final String DRIVERS = "drivers";

	public static final String EMERGENCY_ROADSIDE_SERVICE =
		"emergencyRoadsideService";

	public static final String FORM = "form";

	public static final String GOOD_DRIVER = "goodDriver";

	public static final String GROUP_INSURANCE_PLAN = "groupInsurancePlan";

	public static final String LIMIT = "limit";

	public static final String LOCATION = "location";

	public static final String LOCATIONS = "locations";

	public static final String MEDICAL_PAYMENT = "medicalPayment";

	public static final String MODIFIED_DATE = "modifiedDate";

	public static final String MULTI_CAR_DISCOUNT = "multiCarDiscount";

	public static final String PAY_IN_FULL_AMOUNT = "payInFullAmount";

	public static final String PAY_MONTHLY_AMOUNT = "payMonthlyAmount";

	public static final String PER_ACC_LIMIT = "perAccLimit";

	public static final String POLICY_EXPIRATION_DATE = "policyExpirationDate";

	public static final String POLICY_START_DATE = "policyStartDate";

	public static final String POLICY_TERM = "policyTerm";

	public static final String PROPERTY_DAMAGE_LIABILITY =
		"propertyDamageLiability";

	public static final String QUOTED_AMOUNT = "quotedAmount";

	public static final String REQUEST_ID = "requestId";

	public static final String UNINSURED_UNDERINSURED_MOTORIST_BODILY_INJURY =
		"uninsuredUnderinsuredMotoristBodilyInjury";

	public static final String UNINSURED_UNDERINSURED_MOTORIST_PROPERTY_DAMAGE =
		"uninsuredUnderinsuredMotoristPropertyDamage";

	public static final String VEHICLE = "vehicle";

	public static final String VEHICLE_COVERAGE = "vehicleCoverage";

	public static final String VEHICLE_COVERAGES = "vehicleCoverages";

	public static final String VEHICLE_ID = "vehicleId";

	public static final String VEHICLES = "vehicles";

	/**
	 * Keys are the constant names exactly as written, and values are the key strings, so
	 * get("POLICY_TERM") returns "policyTerm". Adding a constant above does not add it here. A
	 * name that is not put in the static block, such as "COLLISION", gives null.
	 */
	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	static {
		// Runs once at class initialization, after CONSTANTS_MAP has been assigned, so the map
		// exists before these puts. The 30 keys are all distinct, so no entry overwrites another.
		CONSTANTS_MAP.put("AGENCY_NAME", AGENCY_NAME);
		CONSTANTS_MAP.put("PRODUCER_NAME", PRODUCER_NAME);
		CONSTANTS_MAP.put("AGG_LIMIT", AGG_LIMIT);
		CONSTANTS_MAP.put("AUTO_COVERAGE", AUTO_COVERAGE);
		CONSTANTS_MAP.put("AUTO_COVERAGES", AUTO_COVERAGES);
		CONSTANTS_MAP.put("COVERAGE_RECORD", COVERAGE_RECORD);
		CONSTANTS_MAP.put("COVERAGE_TYPE", COVERAGE_TYPE);
		CONSTANTS_MAP.put("CREATE_DATE", CREATE_DATE);
		CONSTANTS_MAP.put("DEDUCTIBLE", DEDUCTIBLE);
		CONSTANTS_MAP.put("DISCOUNT", DISCOUNT);
		CONSTANTS_MAP.put("DRIVER", DRIVER);
		CONSTANTS_MAP.put("DRIVERS", DRIVERS);
		CONSTANTS_MAP.put("FORM", FORM);
		CONSTANTS_MAP.put("LIMIT", LIMIT);
		CONSTANTS_MAP.put("LOCATION", LOCATION);
		CONSTANTS_MAP.put("LOCATIONS", LOCATIONS);
		CONSTANTS_MAP.put("MODIFIED_DATE", MODIFIED_DATE);
		CONSTANTS_MAP.put("PAY_IN_FULL_AMOUNT", PAY_IN_FULL_AMOUNT);
		CONSTANTS_MAP.put("PAY_MONTHLY_AMOUNT", PAY_MONTHLY_AMOUNT);
		CONSTANTS_MAP.put("PER_ACC_LIMIT", PER_ACC_LIMIT);
		CONSTANTS_MAP.put("POLICY_EXPIRATION_DATE", POLICY_EXPIRATION_DATE);
		CONSTANTS_MAP.put("POLICY_START_DATE", POLICY_START_DATE);
		CONSTANTS_MAP.put("POLICY_TERM", POLICY_TERM);
		CONSTANTS_MAP.put("QUOTED_AMOUNT", QUOTED_AMOUNT);
		CONSTANTS_MAP.put("REQUEST_ID", REQUEST_ID);
		CONSTANTS_MAP.put("VEHICLE", VEHICLE);
		CONSTANTS_MAP.put("VEHICLE_COVERAGE", VEHICLE_COVERAGE);
		CONSTANTS_MAP.put("VEHICLE_COVERAGES", VEHICLE_COVERAGES);
		CONSTANTS_MAP.put("VEHICLE_ID", VEHICLE_ID);
		CONSTANTS_MAP.put("VEHICLES", VEHICLES);
	}

}
