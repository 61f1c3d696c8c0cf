package com.liferay.gs.raylife.core.util;

/**
 * Keys of configuration properties; the constants hold names, not values.
 */
public interface PropsKeys {

	public static final String AUTOCREATE_SAMPLE_DATA =
		"autocreate.sample.data";

	public static final String DEMO_NOTIFICATIONS = "demo.notifications";

	public static final String MAP_GOOGLE_MAPS_API_KEY =
		"map.google.maps.api.key";

	public static final String SUBDOMAIN_POSTFIX = "subdomain.postfix";

}
