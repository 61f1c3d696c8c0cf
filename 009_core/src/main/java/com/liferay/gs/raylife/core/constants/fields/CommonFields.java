/*
 * Holds a single string key, "producerPortalGroupId", with no name-to-value map.
 */
package com.liferay.gs.raylife.core.constants.fields;

public class CommonFields {

	public static final String PRODUCER_PORTAL_GROUP_ID =
		"producerPortalGroupId";

}
