// Stand-in for the portal host: the actions roles may take on resources.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;

public interface ResourcePermissionLocalService {

	/**
	 * Gives the actions to the site members of the group and to guests, on one resource.
	 */
	public void addModelResourcePermissions(
			long companyId, long groupId, long userId, String name,
			String primKey, String[] groupPermissions,
			String[] guestPermissions)
		throws PortalException;

	/**
	 * Replaces the actions the role has on the resource.
	 */
	public void setResourcePermissions(
			long companyId, String name, int scope, String primKey, long roleId,
			String[] actionIds)
		throws PortalException;

}
