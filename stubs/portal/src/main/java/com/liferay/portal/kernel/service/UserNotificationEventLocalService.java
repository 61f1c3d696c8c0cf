// Stand-in for the portal host: stores the users' notification events.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.notifications.NotificationEvent;

import java.util.List;

public interface UserNotificationEventLocalService {

	public UserNotificationEvent addUserNotificationEvent(
		long userId, NotificationEvent notificationEvent);

	public UserNotificationEvent deleteUserNotificationEvent(
		UserNotificationEvent userNotificationEvent);

	public DynamicQuery dynamicQuery();

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * Returns a range of all the events; -1 for both means all.
	 */
	public List<UserNotificationEvent> getUserNotificationEvents(
		int start, int end);

	/**
	 * Returns the events of the user, newest first.
	 */
	public List<UserNotificationEvent> getUserNotificationEvents(long userId);

	public int getUserNotificationEventsCount(long userId);

	public UserNotificationEvent updateUserNotificationEvent(
		UserNotificationEvent userNotificationEvent);

}
