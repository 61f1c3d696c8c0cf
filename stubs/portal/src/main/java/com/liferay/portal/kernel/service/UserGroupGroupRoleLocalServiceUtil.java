// Stand-in for the portal host: static access to the roles user groups hold in groups.
package com.liferay.portal.kernel.service;

import portalhost.ServiceLookup;

public class UserGroupGroupRoleLocalServiceUtil {

	public static void addUserGroupGroupRoles(
		long userGroupId, long groupId, long[] roleIds) {

		getService().addUserGroupGroupRoles(userGroupId, groupId, roleIds);
	}

	public static UserGroupGroupRoleLocalService getService() {
		return ServiceLookup.get(UserGroupGroupRoleLocalService.class);
	}

}
