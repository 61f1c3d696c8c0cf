// Stand-in for the portal host: the base of the notification handlers; subclasses give the body
// and the link of an event.
package com.liferay.portal.kernel.notifications;

import com.liferay.portal.kernel.model.UserNotificationEvent;
import com.liferay.portal.kernel.service.ServiceContext;

public abstract class BaseUserNotificationHandler
	implements UserNotificationHandler {

	@Override
	public String getPortletId() {
		return _portletId;
	}

	/**
	 * Returns the body and the link of the event, the way the notifications list shows them.
	 */
	public String[] interpret(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception {

		return new String[] {
			getBody(userNotificationEvent, serviceContext),
			getLink(userNotificationEvent, serviceContext)
		};
	}

	protected abstract String getBody(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception;

	protected abstract String getLink(
			UserNotificationEvent userNotificationEvent,
			ServiceContext serviceContext)
		throws Exception;

	protected void setPortletId(String portletId) {
		_portletId = portletId;
	}

	private String _portletId;

}
