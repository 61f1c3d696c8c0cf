// Stand-in for the portal host: creates model permissions.
package com.liferay.portal.kernel.service.permission;

public class ModelPermissionsFactory {

	public static ModelPermissions create(
		String[] groupPermissions, String[] guestPermissions) {

		return new ModelPermissions(groupPermissions, guestPermissions);
	}

}
