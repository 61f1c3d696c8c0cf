// Stand-in for the portal host: the portal instances (companies).
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Company;

public interface CompanyLocalService {

	public Company getCompany(long companyId) throws PortalException;

}
