// Stand-in for the portal host: the actions roles may take on resources, kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.ResourceConstants;
import com.liferay.portal.kernel.service.ResourceLocalService;
import com.liferay.portal.kernel.service.ResourcePermissionLocalService;

import java.util.Arrays;

import org.osgi.service.component.annotations.Component;

@Component(
	service = {
		ResourceLocalService.class, ResourcePermissionLocalService.class
	}
)
public class ResourcePermissionLocalServiceImpl
	implements ResourceLocalService, ResourcePermissionLocalService {

	/**
	 * Gives the group permissions to the role "Site Member" and the guest permissions to the role
	 * "Guest".
	 */
	@Override
	public void addModelResourcePermissions(
			long companyId, long groupId, long userId, String name,
			String primKey, String[] groupPermissions,
			String[] guestPermissions)
		throws PortalException {

		// groupId and userId are ignored and the Owner role gets nothing, unlike Liferay, which
		// also gives the Owner role the resource's actions.
		_addActionIds(
			companyId, name, primKey, "Site Member", groupPermissions);
		_addActionIds(companyId, name, primKey, "Guest", guestPermissions);
	}

	@Override
	public synchronized void setResourcePermissions(
			long companyId, String name, int scope, String primKey, long roleId,
			String[] actionIds)
		throws PortalException {

		RoleImpl role = PortalStore.roles.get(roleId);

		if (role == null) {
			throw new PortalException(
				"No Role exists with the primary key " + roleId);
		}

		ResourcePermissionImpl resourcePermission = _getResourcePermission(
			companyId, name, scope, primKey, roleId);

		resourcePermission.getActionIds().clear();
		// Any action string is stored, unlike Liferay, which throws NoSuchResourceActionException
		// for an action not registered for the resource.
		resourcePermission.getActionIds().addAll(Arrays.asList(actionIds));
	}

	private synchronized void _addActionIds(
			long companyId, String name, String primKey, String roleName,
			String[] actionIds)
		throws PortalException {

		if ((actionIds == null) || (actionIds.length == 0)) {
			return;
		}

		RoleImpl role = null;

		for (RoleImpl curRole : PortalStore.roles.values()) {
			if ((curRole.getCompanyId() == companyId) &&
				curRole.getName().equals(roleName)) {

				role = curRole;
			}
		}

		if (role == null) {
			throw new PortalException(
				"No Role exists with the name " + roleName);
		}

		ResourcePermissionImpl resourcePermission = _getResourcePermission(
			companyId, name, ResourceConstants.SCOPE_INDIVIDUAL, primKey,
			role.getRoleId());

		resourcePermission.getActionIds().addAll(Arrays.asList(actionIds));
	}

	private ResourcePermissionImpl _getResourcePermission(
		long companyId, String name, int scope, String primKey, long roleId) {

		for (ResourcePermissionImpl resourcePermission :
				PortalStore.resourcePermissions) {

			if (resourcePermission.matches(
					companyId, name, scope, primKey, roleId)) {

				return resourcePermission;
			}
		}

		ResourcePermissionImpl resourcePermission = new ResourcePermissionImpl(
			companyId, name, scope, primKey, roleId);

		PortalStore.resourcePermissions.add(resourcePermission);

		return resourcePermission;
	}

}
