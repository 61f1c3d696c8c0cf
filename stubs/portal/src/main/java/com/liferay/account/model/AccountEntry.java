// Stand-in for the portal host: an account (a business customer) with its own group.
package com.liferay.account.model;

public interface AccountEntry {

	public long getAccountEntryGroupId();

	public long getAccountEntryId();

	public long getCompanyId();

}
