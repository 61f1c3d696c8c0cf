// Stand-in for the portal host: portlet preference owner types.
package com.liferay.portal.kernel.util;

public class PortletKeys {

	public static final int PREFS_OWNER_TYPE_LAYOUT = 3;

}
