/*
 * Holds fixed text choices for generating sample claims. The static block fills
 * VALID_DETAILS_COMBINATIONS_LIST once, at class load, with 14 entries. Each entry is an array of
 * incident detail, incident type and location description, in that order, so callers pick one
 * listed combination instead of mixing the arrays freely. The three source arrays are private and
 * reachable only through these entries.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal.constants;

import java.util.ArrayList;
import java.util.List;

public class ClaimJSONHelperConstants {

	/**
	 * A count exposed for callers; nothing in this class reads it.
	 */
	public static final int NUMBER_OF_ADDRESSES_TO_GENERATE = 5;

	/**
	 * The final modifier fixes only the reference. The list itself stays mutable, so callers can
	 * still add or remove entries after the static block runs.
	 */
	public static final List<String[]> VALID_DETAILS_COMBINATIONS_LIST =
		new ArrayList<>();

	/**
	 * Vehicle condition texts, public and independent of the combination entries.
	 */
	public static final String[] VEHICLE_CONDITIONS = {
		"Damaged and not safe to drive", "Good to drive", "Normal"
	};

	/**
	 * The static block refers to these arrays by index, so reordering or inserting elements
	 * changes which text each entry receives.
	 */
	private static final String[] INCIDENT_DETAILS = {
		"Incident with another vehicle", "Incident with someone",
		"Incident with some obstacles", "Incident with a building"
	};

	private static final String[] INCIDENT_TYPES = {
		"Vehicle incident while driving", "Vehicle incident while parking",
		"Vehicle incident while filling fuel"
	};

	private static final String[] LOCATION_DESCRIPTIONS = {
		"The other car hit me while I was driving through the intersection.",
		"I hit another car at the end of the street.",
		"Someone hit me in the middle of the street.",
		"Obstacle fell from pickup truck in front of me in the middle of the " +
			"intersection.",
		"Car backed into me while I was parked at gas pump number 8.",
		"Someone hit me while we were both parallel parking.",
		"Another car cut me off, causing me to hit the building on the " +
			"northwest corner of the street."
	};

	static {
		// First entry, traced: detail 0 (another vehicle) with type 0 (while driving) and
		// description 0 (hit while driving through the intersection).
		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[0], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[0]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[0], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[1]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[0], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[2]
			});

		// Type 1 (while parking) is paired with descriptions 4 and 5, both about being parked.
		// Type 2 (while filling fuel) reuses description 4, the one about the gas pump.
		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[0], INCIDENT_TYPES[1],
				LOCATION_DESCRIPTIONS[4]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[0], INCIDENT_TYPES[1],
				LOCATION_DESCRIPTIONS[5]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[0], INCIDENT_TYPES[2],
				LOCATION_DESCRIPTIONS[4]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[1], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[0]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[1], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[1]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[1], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[2]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[1], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[6]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[1], INCIDENT_TYPES[1],
				LOCATION_DESCRIPTIONS[5]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[1], INCIDENT_TYPES[2],
				LOCATION_DESCRIPTIONS[4]
			});

		// Details 2 and 3 each appear once. The obstacle detail goes with description 3 and the
		// building detail with description 6, both while driving.
		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[2], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[3]
			});

		VALID_DETAILS_COMBINATIONS_LIST.add(
			new String[] {
				INCIDENT_DETAILS[3], INCIDENT_TYPES[0], LOCATION_DESCRIPTIONS[6]
			});
	}

}
