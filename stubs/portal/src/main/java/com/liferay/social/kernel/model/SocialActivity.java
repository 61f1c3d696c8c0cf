// Stand-in for the portal host: one recorded activity on a model object.
package com.liferay.social.kernel.model;

public interface SocialActivity {

	public long getActivityId();

	public String getClassName();

	public long getClassPK();

	public long getCompanyId();

	/**
	 * Returns the time of the activity in milliseconds.
	 */
	public long getCreateDate();

	public String getExtraData();

	public long getGroupId();

	public long getMirrorActivityId();

	public long getReceiverUserId();

	public int getType();

	public long getUserId();

}
