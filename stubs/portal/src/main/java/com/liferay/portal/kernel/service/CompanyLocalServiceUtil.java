// Stand-in for the portal host: static access to the portal instances (companies).
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Company;

import portalhost.ServiceLookup;

public class CompanyLocalServiceUtil {

	public static Company getCompany(long companyId) throws PortalException {
		return getService().getCompany(companyId);
	}

	public static CompanyLocalService getService() {
		return ServiceLookup.get(CompanyLocalService.class);
	}

}
