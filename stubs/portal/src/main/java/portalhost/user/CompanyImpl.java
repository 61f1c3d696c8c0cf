// Stand-in for the portal host: a portal instance (company) kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.model.Company;

public class CompanyImpl implements Company {

	public long getCompanyId() {
		return _companyId;
	}

	public long getDefaultUserId() {
		return _defaultUserId;
	}

	/**
	 * Returns the id of the company's own group, "Global".
	 */
	@Override
	public long getGroupId() {
		return _groupId;
	}

	public String getWebId() {
		return _webId;
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setDefaultUserId(long defaultUserId) {
		_defaultUserId = defaultUserId;
	}

	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	public void setWebId(String webId) {
		_webId = webId;
	}

	private long _companyId;
	private long _defaultUserId;
	private long _groupId;
	private String _webId;

}
