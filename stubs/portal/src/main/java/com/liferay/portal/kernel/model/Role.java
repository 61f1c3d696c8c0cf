// Stand-in for the portal host: a role.
package com.liferay.portal.kernel.model;

public interface Role {

	public long getRoleId();

}
