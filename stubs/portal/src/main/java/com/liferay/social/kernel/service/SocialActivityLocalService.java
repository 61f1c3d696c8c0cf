// Stand-in for the portal host: the local service of activities.
package com.liferay.social.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.social.kernel.model.SocialActivity;

import java.util.Date;
import java.util.List;

public interface SocialActivityLocalService {

	/**
	 * Records an activity of the user on the object; a null date means now.
	 */
	public void addActivity(
			long userId, long groupId, Date createDate, String className,
			long classPK, int type, String extraData, long receiverUserId)
		throws PortalException;

	/**
	 * Returns the activities on the object with the mirror activity id, newest first; start and
	 * end are positions (-1, -1 for all).
	 */
	public List<SocialActivity> getActivities(
		long mirrorActivityId, String className, long classPK, int start,
		int end);

	public int getActivitiesCount(
		long mirrorActivityId, String className, long classPK);

}
