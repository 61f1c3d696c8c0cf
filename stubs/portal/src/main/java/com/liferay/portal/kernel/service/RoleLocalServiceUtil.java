// Stand-in for the portal host: static access to the roles of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Role;

import portalhost.ServiceLookup;

/**
 * Lacks the portal class's static addRole; call it through getService().
 */
public class RoleLocalServiceUtil {

	public static Role fetchRole(long companyId, String name) {
		return getService().fetchRole(companyId, name);
	}

	public static Role getRole(long companyId, String name)
		throws PortalException {

		return getService().getRole(companyId, name);
	}

	public static RoleLocalService getService() {
		return ServiceLookup.get(RoleLocalService.class);
	}

	public static boolean hasUserRole(
			long userId, long companyId, String name, boolean inherited)
		throws PortalException {

		return getService().hasUserRole(userId, companyId, name, inherited);
	}

}
