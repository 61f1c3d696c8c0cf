// Stand-in for the portal host: the users of the accounts.
package com.liferay.account.service;

import com.liferay.account.model.AccountEntryUserRel;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;

public interface AccountEntryUserRelLocalService {

	public AccountEntryUserRel addAccountEntryUserRel(
			long accountEntryId, long accountUserId)
		throws PortalException;

	/**
	 * Start and end -1 return all.
	 */
	public List<AccountEntryUserRel> getAccountEntryUserRels(
		int start, int end);

}
