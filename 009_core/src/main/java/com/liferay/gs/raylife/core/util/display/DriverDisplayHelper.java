/*
 * Reads display values for one driver from a JSON object. getNewInstance lets an instance with no
 * JSON create a helper for each driver's JSON.
 */
package com.liferay.gs.raylife.core.util.display;

import com.liferay.portal.kernel.json.JSONObject;

public class DriverDisplayHelper {

	/**
	 * This instance holds no JSON, so its field getters need an instance built from JSON instead.
	 */
	public DriverDisplayHelper() {
	}

	public DriverDisplayHelper(JSONObject driverJson) {
		this.driverJson = driverJson;
	}

	public DriverDisplayHelper getNewInstance(JSONObject driverJson) {
		return new DriverDisplayHelper(driverJson);
	}

	public String getFullName() {
		return driverJson.getString("fullName");
	}

	public String getDateOfBirth() {
		return driverJson.getString("driverBirthDate");
	}

	public String getGender() {
		boolean isMale = driverJson.getBoolean("male");
		// A false male flag yields Female.
		return isMale?_MALE:_FEMALE;
	}

	public String getStatus() {
		// Every driver is reported as Active, and the JSON is not read.
		return _ACTIVE;
	}

	public String getLicenseNumber() {
		return driverJson.getString("licenseNo");
	}

	public String getLicenseState() {
		return driverJson.getString("driverLicensedState");
	}

	private JSONObject driverJson;

	public static final String _MALE = "Male";
	public static final String _FEMALE = "Female";
	public static final String _ACTIVE = "Active";

}
