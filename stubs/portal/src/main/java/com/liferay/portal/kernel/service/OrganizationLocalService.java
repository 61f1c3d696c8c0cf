// Stand-in for the portal host: the organizations of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.NoSuchOrganizationException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Organization;

import java.util.List;

public interface OrganizationLocalService {

	/**
	 * Adds an organization and its group.
	 */
	public Organization addOrganization(
			long userId, long parentOrganizationId, String name, boolean site)
		throws PortalException;

	public Organization deleteOrganization(long organizationId)
		throws PortalException;

	public void deleteUserOrganization(long userId, long organizationId);

	public Organization fetchOrganization(long organizationId);

	public Organization fetchOrganization(long companyId, String name);

	public Organization getOrganization(long organizationId)
		throws NoSuchOrganizationException;

	public List<Organization> getOrganizations(
		long companyId, long parentOrganizationId);

	/**
	 * Returns the organizations the user is a member of.
	 */
	public List<Organization> getUserOrganizations(long userId);

}
