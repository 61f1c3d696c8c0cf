/*
 * Fixed vehicle strings: three groups of MAKE, MODEL and TRIM constants sharing a prefix, plus two
 * arrays of feature descriptions.
 */
package com.liferay.gs.raylife.data.faker.constants;

public class VehicleConstants {

	public static final String FORD_MAKE = "Ford";

	public static final String FORD_MODEL = "Edge";

	public static final String FORD_TRIM = "SE";

	//Toyota Corolla LE
	public static final String HONDA_MAKE = "Toyota";

	public static final String HONDA_MODEL = "Corolla";

	public static final String HONDA_TRIM = "LE";

	/**
	 * Two feature descriptions; the second is a single string joined across source lines by
	 * concatenation.
	 */
	public static final String[] VEHICLE_FEATURES =
		new String[] {
			"Anti-lock braking system that is factory-installed",
			"Alarm that can be heard from at least 300 feet away for three or " +
				"more minutes"
		};

	/**
	 * Three driver-assistance feature descriptions, kept as a separate array from
	 * VEHICLE_FEATURES.
	 */
	public static final String[] VEHICLE_FEATURES_1 =
		new String[] {
			"Lane-Departure Warning & Lane-Keeping Assist",
			"Forward-Collision Warning", "Blind-Spot Monitoring"
		};

	public static final String VOLVO_MAKE = "Volvo";

	public static final String VOLVO_MODEL = "S90";

	public static final String VOLVO_TRIM = "R-Design";

}
