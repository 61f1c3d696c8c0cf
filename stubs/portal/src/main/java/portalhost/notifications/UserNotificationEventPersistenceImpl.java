// Stand-in for the portal host: the persistence of the notification events, which
// UserNotificationEventLocalServiceImpl keeps in memory.
package portalhost.notifications;

import com.liferay.portal.kernel.service.persistence.UserNotificationEventPersistence;

import org.osgi.service.component.annotations.Component;

@Component(service = UserNotificationEventPersistence.class)
public class UserNotificationEventPersistenceImpl
	implements UserNotificationEventPersistence {
}
