// Stand-in for the portal host: the site types.
package com.liferay.portal.kernel.model;

public class GroupConstants {

	public static final int TYPE_SITE_PRIVATE = 3;

}
