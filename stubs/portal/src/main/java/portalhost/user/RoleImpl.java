// Stand-in for the portal host: a role kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.model.Role;

public class RoleImpl implements Role {

	public long getCompanyId() {
		return _companyId;
	}

	public String getDescription() {
		return _description;
	}

	public String getName() {
		return _name;
	}

	@Override
	public long getRoleId() {
		return _roleId;
	}

	/**
	 * Returns 1 (regular), 2 (site), 3 (organization) or 6 (account).
	 */
	public int getType() {
		return _type;
	}

	public String getTypeLabel() {
		if (_type == 1) {
			return "regular";
		}
		else if (_type == 2) {
			return "site";
		}
		else if (_type == 3) {
			return "organization";
		}
		else if (_type == 6) {
			return "account";
		}

		return String.valueOf(_type);
	}

	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setRoleId(long roleId) {
		_roleId = roleId;
	}

	public void setType(int type) {
		_type = type;
	}

	private long _companyId;
	private String _description;
	private String _name;
	private long _roleId;
	private int _type;

}
