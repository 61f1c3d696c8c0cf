// Stand-in for the portal host: the persistence of the notification events; the events are kept
// by UserNotificationEventLocalService, so it has no members of its own.
package com.liferay.portal.kernel.service.persistence;

public interface UserNotificationEventPersistence {
}
