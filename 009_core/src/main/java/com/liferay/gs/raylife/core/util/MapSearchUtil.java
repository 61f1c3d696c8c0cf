package com.liferay.gs.raylife.core.util;

public class MapSearchUtil {

	/**
	 * Field names, including nested geoLocation.lat and geoLocation.lon paths.
	 */
	public static final String[] SELECTED_FIELD_NAMES = {
		"city", "businessProfileURL", "geoLocation.lat", "geoLocation.lon",
		"industry", "organizationId", "profileComplete", "region", "street",
		"visibleOnMap", "geoLocation", "name"
	};

}
