// Stand-in for the portal host: the ways a notification reaches a user.
package com.liferay.portal.kernel.model;

public class UserNotificationDeliveryConstants {

	public static final int TYPE_WEBSITE = 10002;

}
