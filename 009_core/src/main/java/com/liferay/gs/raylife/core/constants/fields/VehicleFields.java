/*
 * Defines the string keys for vehicle data. It also defines a CONSTANTS_MAP from each listed
 * constant's Java name to its value, so a key chosen by name at run time resolves to the same
 * string as the constant.
 */
package com.liferay.gs.raylife.core.constants.fields;

import java.util.HashMap;
import java.util.Map;

public class VehicleFields {

	/**
	 * Declared ahead of the strings, yet the static block still reads them correctly, because they
	 * are compile-time constants. The map itself is assigned before the block runs, since static
	 * initializers run in the order they are written.
	 */
	public static final Map<String, String> CONSTANTS_MAP = new HashMap<>();

	public static final String COVERAGE = "coverage";

	public static final String CURRENT_VALUE = "currentValue";

	public static final String DRIVER_NAME = "driverName";

	public static final String ESTIMATED_ANNUAL_MILEAGE =
		"estimatedAnnualMileage";

	public static final String FEATURES = "features";

	public static final String LOCATION_ID = "locationId";

	public static final String MAKE = "make";

	public static final String MILES_PER_DAY = "milesPerDay";

	public static final String MODEL = "model";

	public static final String MODEL_VALUE = "modelValue";

	public static final String PRIMARY_DRIVER_ID = "primaryDriverId";

	public static final String PURCHASE_PRICE_NEW = "purchasePriceNew";

	public static final String TRIM = "trim";

	public static final String VEHICLE_ID = "vehicleId";

	/**
	 * VEHICLE_MAKE, VEHICLE_MODEL and VEHICLE_YEAR start with a capital letter, unlike the other
	 * values. They and MODEL_VALUE have no CONSTANTS_MAP entry, so get("VEHICLE_MAKE") returns
	 * null while get("MAKE") returns "make".
	 */
	public static final String VEHICLE_MAKE = "VehicleMake";

	public static final String VEHICLE_MODEL = "VehicleModel";

	public static final String VEHICLE_POSSESSION_TYPE = "vehiclePossessionType";

	public static final String VEHICLE_PRIMARY_USE = "vehiclePrimaryUse";

	public static final String VEHICLE_YEAR = "VehicleYear";

	public static final String VIN = "vin";

	public static final String YEAR = "year";

	static {
		CONSTANTS_MAP.put("COVERAGE", COVERAGE);
		CONSTANTS_MAP.put("CURRENT_VALUE", CURRENT_VALUE);
		CONSTANTS_MAP.put("DRIVER_NAME", DRIVER_NAME);
		CONSTANTS_MAP.put("ESTIMATED_ANNUAL_MILEAGE", ESTIMATED_ANNUAL_MILEAGE);
		CONSTANTS_MAP.put("FEATURES", FEATURES);
		CONSTANTS_MAP.put("LOCATION_ID", LOCATION_ID);
		CONSTANTS_MAP.put("MAKE", MAKE);
		CONSTANTS_MAP.put("MILES_PER_DAY", MILES_PER_DAY);
		CONSTANTS_MAP.put("MODEL", MODEL);
		CONSTANTS_MAP.put("PRIMARY_DRIVER_ID", PRIMARY_DRIVER_ID);
		CONSTANTS_MAP.put("PURCHASE_PRICE_NEW", PURCHASE_PRICE_NEW);
		CONSTANTS_MAP.put("TRIM", TRIM);
		CONSTANTS_MAP.put("VEHICLE_ID", VEHICLE_ID);
		CONSTANTS_MAP.put("VEHICLE_POSSESSION_TYPE", VEHICLE_POSSESSION_TYPE);
		CONSTANTS_MAP.put("VEHICLE_PRIMARY_USE", VEHICLE_PRIMARY_USE);
		CONSTANTS_MAP.put("VIN", VIN);
		CONSTANTS_MAP.put("YEAR", YEAR);
	}

}
