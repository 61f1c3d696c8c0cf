// Stand-in for the portal host: static access to the organizations of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.model.Organization;

import portalhost.ServiceLookup;

public class OrganizationLocalServiceUtil {

	public static Organization fetchOrganization(long companyId, String name) {
		return getService().fetchOrganization(companyId, name);
	}

	public static OrganizationLocalService getService() {
		return ServiceLookup.get(OrganizationLocalService.class);
	}

}
