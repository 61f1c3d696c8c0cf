// Stand-in for the portal host: a notification stored for a user, kept in memory.
package portalhost.notifications;

import com.liferay.portal.kernel.model.UserNotificationEvent;

import java.util.Date;

public class UserNotificationEventImpl implements UserNotificationEvent {

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public long getDeliverBy() {
		return _deliverBy;
	}

	@Override
	public int getDeliveryType() {
		return _deliveryType;
	}

	@Override
	public String getPayload() {
		return _payload;
	}

	@Override
	public long getTimestamp() {
		return _timestamp;
	}

	@Override
	public String getType() {
		return _type;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public long getUserNotificationEventId() {
		return _userNotificationEventId;
	}

	@Override
	public boolean isArchived() {
		return _archived;
	}

	@Override
	public void setArchived(boolean archived) {
		_archived = archived;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setDeliverBy(long deliverBy) {
		_deliverBy = deliverBy;
	}

	public void setDeliveryType(int deliveryType) {
		_deliveryType = deliveryType;
	}

	@Override
	public void setPayload(String payload) {
		_payload = payload;
	}

	@Override
	public void setTimestamp(long timestamp) {
		_timestamp = timestamp;
	}

	public void setType(String type) {
		_type = type;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	public void setUserNotificationEventId(long userNotificationEventId) {
		_userNotificationEventId = userNotificationEventId;
	}

	@Override
	public String toString() {
		return "UserNotificationEvent{userNotificationEventId=" +
			_userNotificationEventId + ", userId=" + _userId + ", type=" +
				_type + ", timestamp=" + new Date(_timestamp) + ", archived=" +
					_archived + ", payload=" + _payload + "}";
	}

	private boolean _archived;
	private long _companyId;
	private long _deliverBy;
	private int _deliveryType;
	private String _payload;
	private long _timestamp;
	private String _type;
	private long _userId;
	private long _userNotificationEventId;

}
