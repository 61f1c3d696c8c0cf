// Stand-in for the portal host: a role a user holds in one group, kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.model.UserGroupRole;

public class UserGroupRoleImpl implements UserGroupRole {

	public UserGroupRoleImpl(long userId, long groupId, long roleId) {
		_userId = userId;
		_groupId = groupId;
		_roleId = roleId;
	}

	public long getGroupId() {
		return _groupId;
	}

	@Override
	public long getRoleId() {
		return _roleId;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	private final long _groupId;
	private final long _roleId;
	private final long _userId;

}
