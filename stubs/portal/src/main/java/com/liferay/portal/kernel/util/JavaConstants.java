// Stand-in for the portal host: request attribute names from the portlet specification.
package com.liferay.portal.kernel.util;

public class JavaConstants {

	public static final String JAVAX_PORTLET_REQUEST = "javax.portlet.request";

}
