package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.security.permission.ActionKeys;
import com.liferay.portal.kernel.service.CompanyLocalServiceUtil;
import com.liferay.portal.kernel.service.OrganizationLocalServiceUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.service.permission.ModelPermissions;
import com.liferay.portal.kernel.service.permission.ModelPermissionsFactory;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Validator;

/**
 * Static helpers that resolve portal defaults from the default company only, never from a request.
 */
public class ContextDataHelper {

	public static long getDefaultCompanyGroupId() throws PortalException {
		// get the default company from portal
		Company defaultCompany = CompanyLocalServiceUtil.getCompany(PortalUtil.getDefaultCompanyId());

		// return the groupId
		return defaultCompany.getGroupId();
	}

	/**
	 * The context carries the default company's id, its group and its default user. No locale,
	 * request or permissions are set here.
	 */
	public static ServiceContext getDefaultServiceContext() throws PortalException {
		ServiceContext serviceContext = new ServiceContext();

		// get default Liferay context information
		long companyId = PortalUtil.getDefaultCompanyId();
		serviceContext.setCompanyId(companyId);
		// This looks the default company up a second time, to get the group that owns company-wide
		// content.
		serviceContext.setScopeGroupId(getDefaultCompanyGroupId());
		serviceContext.setUserId(UserLocalServiceUtil.getDefaultUserId(companyId));

		return serviceContext;
	}

	/**
	 * The result has the same length and order as the names. A name with no organization yields 0
	 * at its index, so callers must treat 0 as "not found".
	 */
	public static long[] getOrganizationIds(long companyId, String[] organizationNames) {
		long[] organizationIds = new long[organizationNames.length];

		int i = 0;

		for (String organizationName : organizationNames) {
			Organization organization = OrganizationLocalServiceUtil.fetchOrganization(companyId, organizationName);

			// if organization is not found due to data issues, use 0 as organization id
			if (Validator.isNotNull(organization)) {
				organizationIds[i] = organization.getOrganizationId();
			} else {
				organizationIds[i] = 0;
			}

			i++;
		}

		return organizationIds;
	}

	/**
	 * Add model permissions to the serviceContext so the Model is viewable by the group.
	 * @param serviceContext
	 */
	public static void addGroupViewPermissions(ServiceContext serviceContext) {
		// VIEW is granted to group members only. The empty guest array gives guests no
		// permissions.
		String[] groupPermissions = new String[] { ActionKeys.VIEW };

		// group members may view, guests get no permissions
		ModelPermissions modelPermissions = ModelPermissionsFactory.create(groupPermissions, new String[] {});
		serviceContext.setModelPermissions(modelPermissions);
	}
	
	/**
	 * Add model permissions to the serviceContext so the Model is viewable by a guest. 
	 * @param serviceContext
	 */
	public static void addGuestViewPermissions(ServiceContext serviceContext) {
		// The same array is passed for both, so group members and guests get exactly VIEW.
		String[] commonPermissions = new String[] { ActionKeys.VIEW };
		
		// both group members and guests may view
		ModelPermissions modelPermissions = ModelPermissionsFactory.create(commonPermissions, commonPermissions);
		serviceContext.setModelPermissions(modelPermissions);
	}
}
