// Stand-in for the portal host: the groups (sites) of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Group;

public interface GroupLocalService {

	/**
	 * Adds a group with a public and a private page set. The name is also the group key.
	 */
	public Group addGroup(
			long userId, long companyId, String name, String description,
			int type, String friendlyURL, boolean site,
			ServiceContext serviceContext)
		throws PortalException;

	public Group fetchGroup(long groupId);

	public Group fetchGroup(long companyId, String groupKey);

	public Group getFriendlyURLGroup(long companyId, String friendlyURL)
		throws PortalException;

	public Group getGroup(long groupId) throws PortalException;

}
