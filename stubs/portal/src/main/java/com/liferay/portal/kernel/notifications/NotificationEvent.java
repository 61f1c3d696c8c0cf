// Stand-in for the portal host: a notification to be stored for a user.
package com.liferay.portal.kernel.notifications;

import com.liferay.portal.kernel.json.JSONObject;

public class NotificationEvent {

	public NotificationEvent(
		long timestamp, String type, JSONObject payloadJSONObject) {

		_timestamp = timestamp;
		_type = type;
		_payloadJSONObject = payloadJSONObject;
	}

	public long getDeliverBy() {
		return _deliverBy;
	}

	public int getDeliveryType() {
		return _deliveryType;
	}

	public JSONObject getPayload() {
		return _payloadJSONObject;
	}

	public long getTimestamp() {
		return _timestamp;
	}

	public String getType() {
		return _type;
	}

	public void setDeliverBy(long deliverBy) {
		_deliverBy = deliverBy;
	}

	public void setDeliveryType(int deliveryType) {
		_deliveryType = deliveryType;
	}

	private long _deliverBy;
	private int _deliveryType;
	private final JSONObject _payloadJSONObject;
	private final long _timestamp;
	private final String _type;

}
