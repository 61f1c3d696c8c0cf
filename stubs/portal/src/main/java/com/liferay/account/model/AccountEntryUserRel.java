// Stand-in for the portal host: a user's membership in an account.
package com.liferay.account.model;

public interface AccountEntryUserRel {

	public long getAccountUserId();

}
