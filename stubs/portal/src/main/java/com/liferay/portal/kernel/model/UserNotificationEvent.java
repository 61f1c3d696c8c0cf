// Stand-in for the portal host: a notification stored for a user.
package com.liferay.portal.kernel.model;

public interface UserNotificationEvent {

	public long getCompanyId();

	public long getDeliverBy();

	public int getDeliveryType();

	public String getPayload();

	public long getTimestamp();

	public String getType();

	public long getUserId();

	public long getUserNotificationEventId();

	public boolean isArchived();

	public void setArchived(boolean archived);

	public void setPayload(String payload);

	public void setTimestamp(long timestamp);

}
