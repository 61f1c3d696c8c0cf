// Stand-in for the portal host: a user group kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.model.UserGroup;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public class UserGroupImpl implements UserGroup {

	public long getCompanyId() {
		return _companyId;
	}

	public String getDescription() {
		return _description;
	}

	/**
	 * Returns the ids of the groups (sites) the user group's members belong to.
	 */
	public Set<Long> getGroupIds() {
		return _groupIds;
	}

	public String getName() {
		return _name;
	}

	@Override
	public long getUserGroupId() {
		return _userGroupId;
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

	public void setUserGroupId(long userGroupId) {
		_userGroupId = userGroupId;
	}

	private long _companyId;
	private String _description;
	private final Set<Long> _groupIds = new ConcurrentSkipListSet<>();
	private String _name;
	private long _userGroupId;

}
