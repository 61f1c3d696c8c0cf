// Stand-in for the portal host: the scopes of a resource permission.
package com.liferay.portal.kernel.model;

public class ResourceConstants {

	public static final int SCOPE_GROUP_TEMPLATE = 3;

	public static final int SCOPE_INDIVIDUAL = 4;

}
