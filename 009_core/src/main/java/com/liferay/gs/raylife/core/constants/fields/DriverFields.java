/*
 * Holds sixteen string field keys as constants and copies every one into CONSTANTS_MAP, keyed by
 * its Java name. Values are camelCase and compared case-sensitively, so they differ from
 * FormFields strings for similar data. For example, EMAIL here is "email" while FormFields.EMAIL
 * is "Email".
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class DriverFields {

	/**
	 * BIRTHDAY and DRIVER_BIRTH_DATE are separate keys with different strings, "birthday" and
	 * "driverBirthDate"; a lookup of one never returns the other.
	 */
	public static final String BIRTHDAY = "birthday";

	public static Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String CREDIT_RATING = "creditRating";

	public static final String DRIVER_BIRTH_DATE = "driverBirthDate";

	public static final String DRIVER_FIRST_NAME = "driverFirstName";

	public static final String DRIVER_ID = "driverId";

	public static final String DRIVER_LAST_NAME = "driverLastName";

	public static final String DRIVER_LICENSE_STATUS = "driverLicenseStatus";

	public static final String DRIVER_LICENSED_STATE = "driverLicensedState";

	public static final String EDUCATION_LEVEL = "educationLevel";

	public static final String EMAIL = "email";

	/**
	 * Same string, "fullName", as ContactFields.FULL_NAME and ClaimIncidentFields.FULL_NAME.
	 */
	public static final String FULL_NAME = "fullName";

	public static final String LICENSE_NO = "licenseNo";

	public static final String MALE = "male";

	public static final String MARITAL_STATUS = "maritalStatus";

	public static final String OCCUPATION = "occupation";

	public static final String PHONE = "phone";

	static {
		// Each put uses the constant's own name as key; a new constant needs a matching put here,
		// or its map lookup returns null.
		CONSTANTS_MAP.put("BIRTHDAY",BIRTHDAY);

		CONSTANTS_MAP.put("CREDIT_RATING",CREDIT_RATING);

		CONSTANTS_MAP.put("DRIVER_BIRTH_DATE",DRIVER_BIRTH_DATE);

		CONSTANTS_MAP.put("DRIVER_FIRST_NAME",DRIVER_FIRST_NAME);

		CONSTANTS_MAP.put("DRIVER_ID",DRIVER_ID);

		CONSTANTS_MAP.put("DRIVER_LAST_NAME",DRIVER_LAST_NAME);

		CONSTANTS_MAP.put("DRIVER_LICENSE_STATUS",DRIVER_LICENSE_STATUS);

		CONSTANTS_MAP.put("DRIVER_LICENSED_STATE",DRIVER_LICENSED_STATE);

		CONSTANTS_MAP.put("EDUCATION_LEVEL",EDUCATION_LEVEL);

		CONSTANTS_MAP.put("EMAIL",EMAIL);

		CONSTANTS_MAP.put("FULL_NAME",FULL_NAME);

		CONSTANTS_MAP.put("LICENSE_NO",LICENSE_NO);

		CONSTANTS_MAP.put("MALE",MALE);

		CONSTANTS_MAP.put("MARITAL_STATUS",MARITAL_STATUS);

		CONSTANTS_MAP.put("OCCUPATION",OCCUPATION);

		CONSTANTS_MAP.put("PHONE",PHONE);
	}
}
