// Stand-in for the portal host: turns the notification events of one portlet into the body and
// link a user sees; registered with the property javax.portlet.name.
package com.liferay.portal.kernel.notifications;

public interface UserNotificationHandler {

	public String getPortletId();

}
