// Stand-in for the portal host: the names of permission actions.
package com.liferay.portal.kernel.security.permission;

public class ActionKeys {

	public static final String VIEW = "VIEW";

}
