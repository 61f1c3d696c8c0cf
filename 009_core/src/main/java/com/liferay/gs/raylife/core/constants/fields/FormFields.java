/*
 * Holds string keys written in PascalCase, such as "FirstName" and "ZipCode". Unlike most sibling
 * field classes, it builds no CONSTANTS_MAP, so these values can be reached only through the
 * constants themselves.
 */
package com.liferay.gs.raylife.core.constants.fields;

public class FormFields {

	public static final String ACCIDENT_DESCRIPTION = "AccidentDescription";

	/**
	 * The value reads "InTheLast10Years" while the constant name omits "The", so a string built
	 * from the name would not match it.
	 */
	public static final String ACCIDENTS_OR_CITATIONS_IN_LAST_10_YEARS =
		"AccidentsOrCitationsInTheLast10Years";

	public static final String ANNUAL_MILEAGE = "AnnualMileage";

	public static final String BODILY_INJURY = "BodilyInjury";

	public static final String ACCIDENT_CITATION = "AccidentCitation";

	/**
	 * These values differ from the lower-case keys elsewhere by their capital first letter, so
	 * "City" never equals ClaimIncidentFields.CITY.
	 */
	public static final String CITY = "City";

	public static final String COLLISION = "Collision";

	public static final String COMPREHENSIVE = "Comprehensive";

	public static final String DATE_OF_BIRTH = "DateOfBirth";

	public static final String EMAIL = "Email";

	public static final String FIRST_NAME = "FirstName";

	/**
	 * FORD, TOYOTA and VOLVO pair with the MODEL_ constants below: "Model" + FORD gives
	 * "ModelFord", the value of MODEL_FORD, and likewise for the other two.
	 */
	public static final String FORD = "Ford";

	public static final String GENDER = "Gender";

	public static final String GOVERNMENT_AFFILIATION =
		"GovernmentAffiliation";

	public static final String HIGHEST_EDUCATION = "HighestEducation";

	public static final String HOME_OWNERSHIP = "HomeOwnership";

	public static final String LAST_NAME = "LastName";

	public static final String MAKE = "Make";

	/**
	 * Referenced as MARTIAL_STATUS. Its value matches the DriverFields key only when case is
	 * ignored: "MaritalStatus" against "maritalStatus".
	 */
	public static final String MARTIAL_STATUS = "MaritalStatus";

	public static final String MODEL = "Model";

	public static final String MEDICAL = "Medical";

	public static final String MODEL_FORD = "ModelFord";

	public static final String MODEL_TOYOTA = "ModelToyota";

	public static final String MODEL_VOLVO = "ModelVolvo";

	public static final String OCCUPATION = "Occupation";

	public static final String OTHER_OCCUPATION = "OtherOccupation";

	public static final String PHONE = "Phone";

	public static final String PROPERTY_DAMAGE = "PropertyDamage";

	public static final String SELECTED_STATE = "SelectedState";

	public static final String STATE = "State";

	public static final String STREET_ADDRESS = "StreetAddress";

	public static final String TOYOTA = "Toyota";

	public static final String TYPE = "Type";

	public static final String UNINSURED_UNDERINSURED_MOTORIST_BODILY_INJURED =
		"UninsuredUnderinsuredMotoristBodilyInjured";

	public static final String
		UNINSURED_UNDERINSURED_MOTORIST_PROPERTY_DAMAGE =
			"UninsuredUnderinsuredMotoristPropertyDamage";

	public static final String VEHICLE_OWNERSHIP = "VehicleOwnership";

	public static final String VEHICLE_PRIMARY_USAGE = "VehiclePrimaryUsage";

	public static final String VOLVO = "Volvo";

	public static final String YEAR = "Year";

	public static final String ZIP_CODE = "ZipCode";

}
