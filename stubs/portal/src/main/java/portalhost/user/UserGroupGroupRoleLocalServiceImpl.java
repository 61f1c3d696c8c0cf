// Stand-in for the portal host: the roles user groups hold in single groups, kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.service.UserGroupGroupRoleLocalService;

import org.osgi.service.component.annotations.Component;

@Component(service = UserGroupGroupRoleLocalService.class)
public class UserGroupGroupRoleLocalServiceImpl
	implements UserGroupGroupRoleLocalService {

	@Override
	public synchronized void addUserGroupGroupRoles(
		long userGroupId, long groupId, long[] roleIds) {

		for (long roleId : roleIds) {
			boolean exists = false;

			for (long[] triple : PortalStore.userGroupGroupRoles) {
				if ((triple[0] == userGroupId) && (triple[1] == groupId) &&
					(triple[2] == roleId)) {

					exists = true;
				}
			}

			if (!exists) {
				PortalStore.userGroupGroupRoles.add(
					new long[] {userGroupId, groupId, roleId});
			}
		}
	}

}
