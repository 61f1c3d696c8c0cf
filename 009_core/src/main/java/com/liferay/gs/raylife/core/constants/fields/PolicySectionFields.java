/*
 * Collects string constants for section keys such as "drivers" and "vehicles", so callers share
 * one spelling. The class has no state or methods.
 */
package com.liferay.gs.raylife.core.constants.fields;

public class PolicySectionFields {

	public static final String ACTIVITIES = "activities";

	public static final String CONTACT = "contact";

	public static final String CONTACT_HISTORY = "contactHistory";

	public static final String DRIVERS = "drivers";

	public static final String DRIVING_HISTORY = "drivingHistory";

	public static final String HOME = "home";

	public static final String INSURANCE_COVERAGE = "insuranceCoverage";

	public static final String VEHICLES = "vehicles";

	public static final String VIN = "vin";

}
