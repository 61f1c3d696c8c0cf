// Stand-in for the portal host: the roles users hold in single groups (sites, organizations).
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.UserGroupRole;

import java.util.List;

public interface UserGroupRoleLocalService {

	public List<UserGroupRole> addUserGroupRoles(
		long userId, long groupId, long[] roleIds);

	public List<UserGroupRole> getUserGroupRoles(long userId);

	public List<UserGroupRole> getUserGroupRolesByGroupAndRole(
		long groupId, long roleId);

	public boolean hasUserGroupRole(long userId, long groupId, String roleName)
		throws PortalException;

}
