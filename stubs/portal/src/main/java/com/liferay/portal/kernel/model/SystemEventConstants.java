// Stand-in for the portal host: system event types.
package com.liferay.portal.kernel.model;

public class SystemEventConstants {

	public static final int TYPE_DELETE = 1;

}
