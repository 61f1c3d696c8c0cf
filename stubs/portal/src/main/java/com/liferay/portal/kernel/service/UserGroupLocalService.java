// Stand-in for the portal host: the user groups of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.UserGroup;

public interface UserGroupLocalService {

	/**
	 * Makes the members of the user group members of the group (site).
	 */
	public void addGroupUserGroup(long groupId, long userGroupId);

	public UserGroup addUserGroup(
			long userId, long companyId, String name, String description,
			ServiceContext serviceContext)
		throws PortalException;

	public void addUserUserGroup(long userId, UserGroup userGroup);

	public UserGroup fetchUserGroup(long companyId, String name);

}
