// Stand-in for the portal host: a role a user holds in one group.
package com.liferay.portal.kernel.model;

public interface UserGroupRole {

	public long getRoleId();

	public long getUserId();

}
