// Stand-in for the portal host: system event types.
package com.liferay.portal.kernel.systemevent;

public class SystemEventConstants {

	public static final int TYPE_DELETE = 1;

}
