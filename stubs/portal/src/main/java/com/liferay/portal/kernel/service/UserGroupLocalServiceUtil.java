// Stand-in for the portal host: static access to the user groups of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.UserGroup;

import portalhost.ServiceLookup;

/**
 * Forwards three methods, unlike the portal's generated class, which forwards every
 * UserGroupLocalService method.
 */
public class UserGroupLocalServiceUtil {

	public static void addGroupUserGroup(long groupId, long userGroupId) {
		getService().addGroupUserGroup(groupId, userGroupId);
	}

	public static UserGroup addUserGroup(
			long userId, long companyId, String name, String description,
			ServiceContext serviceContext)
		throws PortalException {

		return getService().addUserGroup(
			userId, companyId, name, description, serviceContext);
	}

	public static UserGroup fetchUserGroup(long companyId, String name) {
		return getService().fetchUserGroup(companyId, name);
	}

	public static UserGroupLocalService getService() {
		return ServiceLookup.get(UserGroupLocalService.class);
	}

}
