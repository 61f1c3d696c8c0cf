// Stand-in for the portal host: an account kept in memory.
package portalhost.account;

import com.liferay.account.model.AccountEntry;

public class AccountEntryImpl implements AccountEntry {

	@Override
	public long getAccountEntryGroupId() {
		// A stored id; the portal's model looks up the account's group on each call.
		return _accountEntryGroupId;
	}

	@Override
	public long getAccountEntryId() {
		return _accountEntryId;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	public String getDescription() {
		return _description;
	}

	public String[] getDomains() {
		return _domains;
	}

	public byte[] getLogoBytes() {
		return _logoBytes;
	}

	public String getName() {
		return _name;
	}

	public long getParentAccountEntryId() {
		return _parentAccountEntryId;
	}

	public int getStatus() {
		return _status;
	}

	public long getUserId() {
		return _userId;
	}

	public void setAccountEntryGroupId(long accountEntryGroupId) {
		_accountEntryGroupId = accountEntryGroupId;
	}

	public void setAccountEntryId(long accountEntryId) {
		_accountEntryId = accountEntryId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public void setDomains(String[] domains) {
		_domains = domains;
	}

	public void setLogoBytes(byte[] logoBytes) {
		_logoBytes = logoBytes;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setParentAccountEntryId(long parentAccountEntryId) {
		_parentAccountEntryId = parentAccountEntryId;
	}

	public void setStatus(int status) {
		_status = status;
	}

	public void setUserId(long userId) {
		_userId = userId;
	}

	@Override
	public String toString() {
		// Only id and name, where the portal's generated model string lists every field.
		return "AccountEntry " + _accountEntryId + " " + _name;
	}

	private long _accountEntryGroupId;
	private long _accountEntryId;
	private long _companyId;
	private String _description;
	private String[] _domains;
	private byte[] _logoBytes;
	private String _name;
	private long _parentAccountEntryId;
	private int _status;
	private long _userId;

}
