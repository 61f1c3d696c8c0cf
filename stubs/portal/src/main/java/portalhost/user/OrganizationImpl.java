// Stand-in for the portal host: an organization kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.model.Organization;

import java.util.ArrayList;
import java.util.List;

public class OrganizationImpl implements Organization {

	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public long getOrganizationId() {
		return _organizationId;
	}

	public long getParentOrganizationId() {
		return _parentOrganizationId;
	}

	@Override
	public List<Organization> getSuborganizations() {
		List<Organization> suborganizations = new ArrayList<>();

		for (OrganizationImpl organization :
				PortalStore.organizations.values()) {

			// Children are matched by parent id alone, across all companies, while the portal's
			// version also restricts them to this organization's company.
			if (organization.getParentOrganizationId() == _organizationId) {
				suborganizations.add(organization);
			}
		}

		return suborganizations;
	}

	public long getUserId() {
		return _userId;
	}

	@Override
	public boolean hasSuborganizations() {
		return !getSuborganizations().isEmpty();
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setOrganizationId(long organizationId) {
		_organizationId = organizationId;
	}

	public void setParentOrganizationId(long parentOrganizationId) {
		_parentOrganizationId = parentOrganizationId;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	/**
	 * Printed for a user where a command put an organization on a request.
	 */
	@Override
	public String toString() {
		return _name + " (organizationId " + _organizationId + ")";
	}

	private long _companyId;
	private long _groupId;
	private String _name;
	private long _organizationId;
	private long _parentOrganizationId;
	private long _userId;

}
