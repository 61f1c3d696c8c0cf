// Stand-in for the portal host: static access to the resource permissions.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;

import portalhost.ServiceLookup;

/**
 * Forwards only two methods, unlike the portal's generated class, which forwards every
 * ResourcePermissionLocalService method.
 */
public class ResourcePermissionLocalServiceUtil {

	public static void addModelResourcePermissions(
			long companyId, long groupId, long userId, String name,
			String primKey, String[] groupPermissions,
			String[] guestPermissions)
		throws PortalException {

		getService().addModelResourcePermissions(
			companyId, groupId, userId, name, primKey, groupPermissions,
			guestPermissions);
	}

	public static ResourcePermissionLocalService getService() {
		return ServiceLookup.get(ResourcePermissionLocalService.class);
	}

	public static void setResourcePermissions(
			long companyId, String name, int scope, String primKey, long roleId,
			String[] actionIds)
		throws PortalException {

		getService().setResourcePermissions(
			companyId, name, scope, primKey, roleId, actionIds);
	}

}
