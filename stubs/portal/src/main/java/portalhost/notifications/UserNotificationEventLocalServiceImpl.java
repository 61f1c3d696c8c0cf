// Stand-in for the portal host: stores the users' notification events in memory.
package portalhost.notifications;

import com.liferay.counter.kernel.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.notifications.NotificationEvent;
import com.liferay.portal.kernel.service.UserNotificationEventLocalService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.osgi.service.component.annotations.Component;

import portalhost.db.DynamicQueries;
import portalhost.user.PortalStore;

@Component(service = UserNotificationEventLocalService.class)
public class UserNotificationEventLocalServiceImpl
	implements UserNotificationEventLocalService {

	@Override
	public UserNotificationEvent addUserNotificationEvent(
		long userId, NotificationEvent notificationEvent) {

		UserNotificationEventImpl userNotificationEvent =
			new UserNotificationEventImpl();

		userNotificationEvent.setUserNotificationEventId(
			CounterLocalServiceUtil.increment());

		// An unknown user leaves the company id unset here, where the portal's service fails when
		// it cannot find the user.
		User user = PortalStore.users.get(userId);

		if (user != null) {
			userNotificationEvent.setCompanyId(user.getCompanyId());
		}

		userNotificationEvent.setUserId(userId);
		userNotificationEvent.setType(notificationEvent.getType());
		userNotificationEvent.setTimestamp(notificationEvent.getTimestamp());
		userNotificationEvent.setDeliverBy(notificationEvent.getDeliverBy());
		userNotificationEvent.setDeliveryType(
			notificationEvent.getDeliveryType());

		if (notificationEvent.getPayload() != null) {
			userNotificationEvent.setPayload(
				notificationEvent.getPayload().toJSONString());
		}
		else {
			userNotificationEvent.setPayload("{}");
		}

		_userNotificationEvents.put(
			userNotificationEvent.getUserNotificationEventId(),
			userNotificationEvent);

		return userNotificationEvent;
	}

	@Override
	public UserNotificationEvent deleteUserNotificationEvent(
		UserNotificationEvent userNotificationEvent) {

		return _userNotificationEvents.remove(
			userNotificationEvent.getUserNotificationEventId());
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return DynamicQueryFactoryUtil.forClass(
			UserNotificationEvent.class,
			UserNotificationEventLocalServiceImpl.class.getClassLoader());
	}

	/**
	 * The query's property names are those of UserNotificationEvent's getters (userId, type,
	 * payload, ...).
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return DynamicQueries.list(
			dynamicQuery, new ArrayList<>(_userNotificationEvents.values()));
	}

	@Override
	public List<UserNotificationEvent> getUserNotificationEvents(
		int start, int end) {

		List<UserNotificationEvent> userNotificationEvents = new ArrayList<>(
			_userNotificationEvents.values());

		if ((start < 0) || (end < 0)) {
			return userNotificationEvents;
		}

		return userNotificationEvents.subList(
			Math.min(start, userNotificationEvents.size()),
			Math.min(end, userNotificationEvents.size()));
	}

	@Override
	public List<UserNotificationEvent> getUserNotificationEvents(long userId) {
		List<UserNotificationEvent> userNotificationEvents = new ArrayList<>();

		for (UserNotificationEvent userNotificationEvent :
				_userNotificationEvents.values()) {

			if (userNotificationEvent.getUserId() == userId) {
				userNotificationEvents.add(userNotificationEvent);
			}
		}

		userNotificationEvents.sort(
			Comparator.comparingLong(
				UserNotificationEvent::getTimestamp
			).reversed());

		return userNotificationEvents;
	}

	/**
	 * Counts the events of the user that are not archived.
	 */
	@Override
	public int getUserNotificationEventsCount(long userId) {
		int count = 0;

		for (UserNotificationEvent userNotificationEvent :
				_userNotificationEvents.values()) {

			if ((userNotificationEvent.getUserId() == userId) &&
				!userNotificationEvent.isArchived()) {

				count++;
			}
		}

		return count;
	}

	@Override
	public UserNotificationEvent updateUserNotificationEvent(
		UserNotificationEvent userNotificationEvent) {

		_userNotificationEvents.put(
			userNotificationEvent.getUserNotificationEventId(),
			userNotificationEvent);

		return userNotificationEvent;
	}

	private final Map<Long, UserNotificationEvent> _userNotificationEvents =
		new ConcurrentSkipListMap<>();

}
