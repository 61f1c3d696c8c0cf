// Stand-in for the portal host: static access to the accounts.
package com.liferay.account.service;

import com.liferay.account.model.AccountEntry;
import com.liferay.portal.kernel.exception.PortalException;

import portalhost.ServiceLookup;

/**
 * Only getAccountEntry and getService are offered here, while the portal's class has many more
 * static methods.
 */
public class AccountEntryLocalServiceUtil {

	public static AccountEntry getAccountEntry(long accountEntryId)
		throws PortalException {

		return getService().getAccountEntry(accountEntryId);
	}

	public static AccountEntryLocalService getService() {
		return ServiceLookup.get(AccountEntryLocalService.class);
	}

}
