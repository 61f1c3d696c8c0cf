// Stand-in for the portal host: a user's membership in an account, kept in memory.
package portalhost.account;

import com.liferay.account.model.AccountEntryUserRel;

/**
 * Holds only three ids fixed at construction, unlike Liferay's model, which also has setters.
 */
public class AccountEntryUserRelImpl implements AccountEntryUserRel {

	public AccountEntryUserRelImpl(
		long accountEntryUserRelId, long accountEntryId, long accountUserId) {

		_accountEntryUserRelId = accountEntryUserRelId;
		_accountEntryId = accountEntryId;
		_accountUserId = accountUserId;
	}

	public long getAccountEntryId() {
		return _accountEntryId;
	}

	public long getAccountEntryUserRelId() {
		return _accountEntryUserRelId;
	}

	@Override
	public long getAccountUserId() {
		return _accountUserId;
	}

	private final long _accountEntryId;
	private final long _accountEntryUserRelId;
	private final long _accountUserId;

}
