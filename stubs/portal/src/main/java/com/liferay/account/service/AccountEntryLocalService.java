// Stand-in for the portal host: the accounts.
package com.liferay.account.service;

import com.liferay.account.model.AccountEntry;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

public interface AccountEntryLocalService {

	/**
	 * Adds an account and its group.
	 */
	public AccountEntry addAccountEntry(
			long userId, long parentAccountEntryId, String name,
			String description, String[] domains, byte[] logoBytes, int status)
		throws PortalException;

	public AccountEntry deleteAccountEntry(long accountEntryId)
		throws PortalException;

	public DynamicQuery dynamicQuery();

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * Status -1 matches any status; start and end -1 return all.
	 */
	public List<AccountEntry> getAccountEntries(
		long companyId, int status, int start, int end,
		OrderByComparator<AccountEntry> orderByComparator);

	public AccountEntry getAccountEntry(long accountEntryId)
		throws PortalException;

	public List<AccountEntry> getAccountEntryByName(String name);

}
