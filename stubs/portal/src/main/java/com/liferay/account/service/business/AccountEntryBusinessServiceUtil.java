// Stand-in for the portal host: static access to the account lookups.
package com.liferay.account.service.business;

import com.liferay.account.model.AccountEntry;

import java.util.List;

import portalhost.ServiceLookup;

public class AccountEntryBusinessServiceUtil {

	public static List<AccountEntry> getAccountEntries(long userId) {
		return getService().getAccountEntries(userId);
	}

	public static long getAccountEntryOrganizationId(long accountEntryId) {
		return getService().getAccountEntryOrganizationId(accountEntryId);
	}

	public static AccountEntryBusinessService getService() {
		return ServiceLookup.get(AccountEntryBusinessService.class);
	}

}
