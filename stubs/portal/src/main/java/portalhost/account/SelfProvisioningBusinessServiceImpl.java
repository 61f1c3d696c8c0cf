// Stand-in for the portal host: gives business roles to the users of accounts and organizations.
package portalhost.account;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;
import com.liferay.self.provisioning.api.SelfProvisioningBusinessService;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import portalhost.user.PortalStore;

@Component(service = SelfProvisioningBusinessService.class)
public class SelfProvisioningBusinessServiceImpl
	implements SelfProvisioningBusinessService {

	@Override
	public void addBusinessUserRole(long groupId, User user, Role role)
		throws PortalException {

		if (!PortalStore.groups.containsKey(groupId)) {
			throw new PortalException(
				"No Group exists with the primary key " + groupId);
		}

		_userGroupRoleLocalService.addUserGroupRoles(
			user.getUserId(), groupId, new long[] {role.getRoleId()});
	}

	@Reference
	private UserGroupRoleLocalService _userGroupRoleLocalService;

}
