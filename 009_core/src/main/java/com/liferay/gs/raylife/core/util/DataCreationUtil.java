package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.ResourceConstants;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.service.ResourcePermissionLocalServiceUtil;
import com.liferay.portal.kernel.service.RoleLocalServiceUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.PortalUtil;

/**
 * Adds the roles the insurance sites need and their permissions, in the default company.
 */
public class DataCreationUtil {

	/**
	 * Returns the role with the name, adding it with the type (see RoleConstants) when the
	 * company has none, so a rerun adds nothing. The role is returned as the model class given.
	 */
	public static <T> T addRole(
			String name, String description, int type, Class<T> modelClass)
		throws PortalException {

		long companyId = PortalUtil.getDefaultCompanyId();

		Role role = RoleLocalServiceUtil.fetchRole(companyId, name);

		if (role == null) {
			role = RoleLocalServiceUtil.getService(
			).addRole(
				UserLocalServiceUtil.getDefaultUserId(companyId), companyId,
				name, description, type
			);
		}

		return modelClass.cast(role);
	}

	/**
	 * Gives each role the actions on the resource in every site (group template scope).
	 */
	public static void addResourcePermissionWithGroupTemplateScope(
			Role[] roles, String[] actionIds, String resourceName)
		throws PortalException {

		long companyId = PortalUtil.getDefaultCompanyId();

		for (Role role : roles) {
			ResourcePermissionLocalServiceUtil.setResourcePermissions(
				companyId, resourceName, ResourceConstants.SCOPE_GROUP_TEMPLATE,
				"0", role.getRoleId(), actionIds);
		}
	}

}
