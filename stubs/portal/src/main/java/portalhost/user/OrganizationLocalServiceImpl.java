// Stand-in for the portal host: the organizations of the portal, kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.service.persistence.OrganizationPersistence;

import java.util.ArrayList;
import java.util.List;

import org.osgi.service.component.annotations.Component;

import portalhost.site.GroupImpl;

@Component(
	service = {OrganizationLocalService.class, OrganizationPersistence.class}
)
public class OrganizationLocalServiceImpl
	implements OrganizationLocalService, OrganizationPersistence {

	/**
	 * Adds the organization in the company of the user, with a group named like it.
	 */
	@Override
	public synchronized Organization addOrganization(
			long userId, long parentOrganizationId, String name, boolean site)
		throws PortalException {

		// A missing user throws a plain PortalException here, where Liferay throws
		// NoSuchUserException.
		UserImpl user = PortalStore.users.get(userId);

		if (user == null) {
			throw new PortalException(
				"No User exists with the primary key " + userId);
		}

		long companyId = user.getCompanyId();

		// An empty name and a duplicate name each throw a plain PortalException here, where
		// Liferay throws OrganizationNameException and DuplicateOrganizationException.
		if ((name == null) || name.isEmpty()) {
			throw new PortalException("An organization needs a name");
		}

		if (fetchOrganization(companyId, name) != null) {
			throw new PortalException(
				"An organization with the name " + name + " already exists");
		}

		if ((parentOrganizationId > 0) &&
			!PortalStore.organizations.containsKey(parentOrganizationId)) {

			throw new NoSuchOrganizationException(
				"No Organization exists with the primary key " +
					parentOrganizationId);
		}

		OrganizationImpl organization = new OrganizationImpl();

		organization.setOrganizationId(PortalStore.nextId());
		organization.setCompanyId(companyId);
		organization.setUserId(userId);
		organization.setParentOrganizationId(parentOrganizationId);
		organization.setName(name);

		GroupImpl group = PortalStore.addGroup(
			companyId, userId, name, "", 0, null, site,
			Organization.class.getName(), organization.getOrganizationId());

		organization.setGroupId(group.getGroupId());

		PortalStore.organizations.put(
			organization.getOrganizationId(), organization);

		return organization;
	}

	/**
	 * Removes the organization and its group; its users stay, without it.
	 */
	@Override
	public Organization deleteOrganization(long organizationId)
		throws PortalException {

		// Users and sub-organizations don't block the removal here, unlike Liferay, which throws
		// RequiredOrganizationException while the organization still has either.
		OrganizationImpl organization = (OrganizationImpl)getOrganization(
			organizationId);

		PortalStore.organizations.remove(organizationId);

		PortalStore.removeGroup(organization.getGroupId());

		for (UserImpl user : PortalStore.users.values()) {
			user.getOrganizationIds().remove(organizationId);
		}

		PortalStore.accountEntryOrganizationRels.removeIf(
			pair -> pair[1] == organizationId);

		return organization;
	}

	@Override
	public void deleteUserOrganization(long userId, long organizationId) {
		UserImpl user = PortalStore.users.get(userId);

		if (user != null) {
			user.getOrganizationIds().remove(organizationId);
		}
	}

	@Override
	public Organization fetchOrganization(long organizationId) {
		return PortalStore.organizations.get(organizationId);
	}

	@Override
	public Organization fetchOrganization(long companyId, String name) {
		for (OrganizationImpl organization :
				PortalStore.organizations.values()) {

			if ((organization.getCompanyId() == companyId) &&
				organization.getName().equalsIgnoreCase(name)) {

				return organization;
			}
		}

		return null;
	}

	@Override
	public Organization getOrganization(long organizationId)
		throws NoSuchOrganizationException {

		Organization organization = fetchOrganization(organizationId);

		if (organization == null) {
			throw new NoSuchOrganizationException(
				"No Organization exists with the primary key " +
					organizationId);
		}

		return organization;
	}

	@Override
	public List<Organization> getOrganizations(
		long companyId, long parentOrganizationId) {

		List<Organization> organizations = new ArrayList<>();

		for (OrganizationImpl organization :
				PortalStore.organizations.values()) {

			if ((organization.getCompanyId() == companyId) &&
				(organization.getParentOrganizationId() ==
					parentOrganizationId)) {

				organizations.add(organization);
			}
		}

		return organizations;
	}

	@Override
	public List<Organization> getUserOrganizations(long userId) {
		List<Organization> organizations = new ArrayList<>();

		UserImpl user = PortalStore.users.get(userId);

		if (user == null) {
			return organizations;
		}

		for (long organizationId : user.getOrganizationIds()) {
			Organization organization = PortalStore.organizations.get(
				organizationId);

			if (organization != null) {
				organizations.add(organization);
			}
		}

		return organizations;
	}

}
