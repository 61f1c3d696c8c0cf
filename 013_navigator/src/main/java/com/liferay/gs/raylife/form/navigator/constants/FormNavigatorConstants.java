/*
 * Constants shared by the auto form-navigator classes: the navigator id, the category key, the
 * request parameter that carries the application number, and fixed values that the drivers and
 * history entries write into the driver and incident JSON they build from application form data.
 * The policy-type lists repeat the same strings as the single INSURANCE_COLLISION_* and
 * INSURANCE_COMPREHENSIVE_* constants.
 */
package com.liferay.gs.raylife.form.navigator.constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormNavigatorConstants {

	/**
	 * Name of the request parameter read by BaseCategoryFormNavigatorEntry.getApplicationByNumber.
	 */
	public static final String APPLICATION_NUMBER = "applicationNumber";

	/**
	 * Same value as the private category key in BaseCategoryFormNavigatorEntry and
	 * GeneralFormNavigatorCategory, which must agree for entries to sit in that category.
	 */
	public static final String CATEGORY_KEY_GENERAL = "general";

	/**
	 * Only the reference is final; the ArrayList contents can still be changed through this field,
	 * and every reader would see the change.
	 */
	public static final List<String> COLLISION_LIST = new ArrayList<String>(
		Arrays.asList("CollisionCA", "CollisionNV", "CollisionNY"));

	public static final List<String> COMPREHENSIVE_LIST = new ArrayList<String>(
		Arrays.asList(
			"ComprehensiveCA", "ComprehensiveNV", "ComprehensiveNY"));

	public static final String CREDIT_RATING = "Excellent";

	/**
	 * ISO-8601 UTC instant string, written as each built driver's "birthday".
	 */
	public static final String DRIVER_BIRTHDAY = "1973-07-14T19:28:49Z";

	public static final String DRIVER_EMAIL_AT = "@email.com";

	public static final String DRIVER_PHONE = "(555) 234-5678";

	public static final String DRIVING_HISTORY_ADDITIONAL_INFO_ACCIDENT =
		"Insured made an illegal u-turn in a busy intersection when the " +
			"accident happened.";

	public static final String DRIVING_HISTORY_ADDITIONAL_INFO_TICKET = "";

	public static final String DRIVING_HISTORY_AMOUNT = "Unknown";

	public static final String DRIVING_HISTORY_INCIDENT_DATE =
		"2002-07-14T19:28:49Z";

	public static final String DRIVING_HISTORY_INCIDENT_TYPE_ACCIDENT =
		"Accident";

	public static final String DRIVING_HISTORY_INJURIES_OR_FATALITIES = "No";

	/**
	 * The id returned by AutoFormNavigator, GeneralFormNavigatorCategory and every entry, linking
	 * them into one navigator.
	 */
	public static final String FORM_NAVIGATOR_ID_AUTO = "form.auto";

	public static final String INSURANCE_COLLISION = "Collision";

	public static final String INSURANCE_COLLISION_CA = "CollisionCA";

	public static final String INSURANCE_COLLISION_NV = "CollisionNV";

	public static final String INSURANCE_COLLISION_NY = "CollisionNY";

	public static final String INSURANCE_COMPANY = "Allstate";

	public static final String INSURANCE_COMPREHENSIVE = "Comprehensive";

	public static final String INSURANCE_COMPREHENSIVE_CA =
		"ComprehensiveCA";

	public static final String INSURANCE_COMPREHENSIVE_NV =
		"ComprehensiveNV";

	public static final String INSURANCE_COMPREHENSIVE_NY =
		"ComprehensiveNY";

	public static final String INSURANCE_COVERAGE_LENGTH = "10 months";

	public static final String INSURANCE_COVERAGE_TYPE = "Full Coverage";

	public static final String INSURANCE_DESIRED_COVERAGE = "Standard";

	public static final String INSURANCE_INSURED_FOR = "3 years";

	public static final String[] VEHICLE_FEATURES = new String[] {
		"Anti-lock braking system that is factory-installed",
		"Alarm that can be heard from at least 300 feet away for three or " +
			"more minutes"
	};

}
