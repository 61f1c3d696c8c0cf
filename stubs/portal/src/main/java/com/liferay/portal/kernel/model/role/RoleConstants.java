// Stand-in for the portal host: the role types.
package com.liferay.portal.kernel.model.role;

public class RoleConstants {

	public static final int TYPE_ORGANIZATION = 3;

	public static final int TYPE_REGULAR = 1;

	public static final int TYPE_SITE = 2;

}
