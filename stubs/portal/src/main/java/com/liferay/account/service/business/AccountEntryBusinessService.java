// Stand-in for the portal host: account lookups across users, organizations and roles.
package com.liferay.account.service.business;

import com.liferay.account.model.AccountEntry;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;

public interface AccountEntryBusinessService {

	/**
	 * Returns the accounts the user belongs to.
	 */
	public List<AccountEntry> getAccountEntries(long userId);

	/**
	 * Returns the account of the insured with the email address that the organization serves.
	 * When there is none, an account named after the email address is added for the organization.
	 */
	public AccountEntry getAccountEntryByInsuredEmail(
			String emailAddress, long organizationId, long companyId)
		throws PortalException;

	/**
	 * Returns the id of the organization that serves the account, or 0.
	 */
	public long getAccountEntryOrganizationId(long accountEntryId);

	/**
	 * Returns the id of the user holding the "Account Owner" role in the account's group, or of
	 * the user that added the account.
	 */
	public long getAccountEntryOwnerId(long accountEntryId)
		throws PortalException;

}
