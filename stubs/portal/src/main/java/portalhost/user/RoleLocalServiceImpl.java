// Stand-in for the portal host: the roles of the portal, kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.service.RoleLocalService;

import org.osgi.service.component.annotations.Component;

@Component(service = RoleLocalService.class)
public class RoleLocalServiceImpl implements RoleLocalService {

	@Override
	public synchronized Role addRole(
			long userId, long companyId, String name, String description,
			int type)
		throws PortalException {

		if (!PortalStore.companies.containsKey(companyId)) {
			throw new PortalException(
				"No Company exists with the primary key " + companyId);
		}

		if ((name == null) || name.isEmpty()) {
			throw new PortalException("A role needs a name");
		}

		if (fetchRole(companyId, name) != null) {
			throw new PortalException(
				"A role with the name " + name + " already exists");
		}

		RoleImpl role = new RoleImpl();

		role.setRoleId(PortalStore.nextId());
		role.setCompanyId(companyId);
		role.setName(name);
		role.setDescription(description);
		role.setType(type);

		PortalStore.roles.put(role.getRoleId(), role);

		return role;
	}

	@Override
	public Role fetchRole(long companyId, String name) {
		for (RoleImpl role : PortalStore.roles.values()) {
			if ((role.getCompanyId() == companyId) &&
				role.getName().equalsIgnoreCase(name)) {

				return role;
			}
		}

		return null;
	}

	@Override
	public Role getRole(long companyId, String name) throws PortalException {
		Role role = fetchRole(companyId, name);

		if (role == null) {
			// Liferay throws NoSuchRoleException here; this stub throws a plain PortalException.
			throw new PortalException(
				"No Role exists with the name " + name + " in company " +
					companyId);
		}

		return role;
	}

	@Override
	public boolean hasUserRole(
			long userId, long companyId, String name, boolean inherited)
		throws PortalException {

		// The inherited argument is ignored: only directly given roles count, unlike Liferay,
		// where true also counts roles held through groups.
		Role role = getRole(companyId, name);

		UserImpl user = PortalStore.users.get(userId);

		if ((user != null) && user.getRoleIds().contains(role.getRoleId())) {
			return true;
		}

		return false;
	}

}
