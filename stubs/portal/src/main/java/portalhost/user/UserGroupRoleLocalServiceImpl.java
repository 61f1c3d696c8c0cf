// Stand-in for the portal host: the roles users hold in single groups, kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.UserGroupRole;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;

import java.util.ArrayList;
import java.util.List;

import org.osgi.service.component.annotations.Component;

import portalhost.site.GroupImpl;

@Component(service = UserGroupRoleLocalService.class)
public class UserGroupRoleLocalServiceImpl
	implements UserGroupRoleLocalService {

	@Override
	public synchronized List<UserGroupRole> addUserGroupRoles(
		long userId, long groupId, long[] roleIds) {

		List<UserGroupRole> userGroupRoles = new ArrayList<>();

		for (long roleId : roleIds) {
			UserGroupRoleImpl userGroupRole = _fetchUserGroupRole(
				userId, groupId, roleId);

			if (userGroupRole == null) {
				userGroupRole = new UserGroupRoleImpl(userId, groupId, roleId);

				PortalStore.userGroupRoles.add(userGroupRole);
			}

			userGroupRoles.add(userGroupRole);
		}

		return userGroupRoles;
	}

	@Override
	public List<UserGroupRole> getUserGroupRoles(long userId) {
		List<UserGroupRole> userGroupRoles = new ArrayList<>();

		for (UserGroupRoleImpl userGroupRole : PortalStore.userGroupRoles) {
			if (userGroupRole.getUserId() == userId) {
				userGroupRoles.add(userGroupRole);
			}
		}

		return userGroupRoles;
	}

	@Override
	public List<UserGroupRole> getUserGroupRolesByGroupAndRole(
		long groupId, long roleId) {

		List<UserGroupRole> userGroupRoles = new ArrayList<>();

		for (UserGroupRoleImpl userGroupRole : PortalStore.userGroupRoles) {
			if ((userGroupRole.getGroupId() == groupId) &&
				(userGroupRole.getRoleId() == roleId)) {

				userGroupRoles.add(userGroupRole);
			}
		}

		return userGroupRoles;
	}

	/**
	 * Returns whether the user holds the role with the name in the group; false when the group's
	 * company has no role with the name.
	 */
	@Override
	public boolean hasUserGroupRole(long userId, long groupId, String roleName)
		throws PortalException {

		GroupImpl group = PortalStore.groups.get(groupId);

		if (group == null) {
			throw new PortalException(
				"No Group exists with the primary key " + groupId);
		}

		for (RoleImpl role : PortalStore.roles.values()) {
			if ((role.getCompanyId() == group.getCompanyId()) &&
				role.getName().equalsIgnoreCase(roleName) &&
				(_fetchUserGroupRole(userId, groupId, role.getRoleId()) !=
					null)) {

				return true;
			}
		}

		return false;
	}

	private UserGroupRoleImpl _fetchUserGroupRole(
		long userId, long groupId, long roleId) {

		for (UserGroupRoleImpl userGroupRole : PortalStore.userGroupRoles) {
			if ((userGroupRole.getUserId() == userId) &&
				(userGroupRole.getGroupId() == groupId) &&
				(userGroupRole.getRoleId() == roleId)) {

				return userGroupRole;
			}
		}

		return null;
	}

}
