// Stand-in for the portal host: the actions a new model gives to site members and to guests.
package com.liferay.portal.kernel.service.permission;

import java.io.Serializable;

public class ModelPermissions implements Serializable {

	public ModelPermissions(
		String[] groupPermissions, String[] guestPermissions) {

		_groupPermissions = groupPermissions;
		_guestPermissions = guestPermissions;
	}

	public String[] getGroupPermissions() {
		return _groupPermissions;
	}

	public String[] getGuestPermissions() {
		return _guestPermissions;
	}

	private final String[] _groupPermissions;
	private final String[] _guestPermissions;

}
