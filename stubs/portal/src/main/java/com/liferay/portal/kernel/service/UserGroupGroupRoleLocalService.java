// Stand-in for the portal host: the roles user groups hold in single groups (sites).
package com.liferay.portal.kernel.service;

public interface UserGroupGroupRoleLocalService {

	public void addUserGroupGroupRoles(
		long userGroupId, long groupId, long[] roleIds);

}
