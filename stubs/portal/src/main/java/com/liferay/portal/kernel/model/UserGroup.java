// Stand-in for the portal host: a group of users.
package com.liferay.portal.kernel.model;

public interface UserGroup {

	public long getUserGroupId();

}
