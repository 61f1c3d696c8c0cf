// Stand-in for the portal host: the organizations that serve the accounts.
package com.liferay.account.service;

import com.liferay.portal.kernel.exception.PortalException;

public interface AccountEntryOrganizationRelLocalService {

	public void addAccountEntryOrganizationRel(
			long accountEntryId, long organizationId)
		throws PortalException;

}
