// Stand-in for the portal host: the roles of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Role;

public interface RoleLocalService {

	/**
	 * Adds a role of the type (regular, site or organization, see RoleConstants).
	 */
	public Role addRole(
			long userId, long companyId, String name, String description,
			int type)
		throws PortalException;

	public Role fetchRole(long companyId, String name);

	public Role getRole(long companyId, String name) throws PortalException;

	/**
	 * Returns whether the user holds the regular role; roles are only held directly here, so
	 * inherited changes nothing.
	 */
	public boolean hasUserRole(
			long userId, long companyId, String name, boolean inherited)
		throws PortalException;

}
