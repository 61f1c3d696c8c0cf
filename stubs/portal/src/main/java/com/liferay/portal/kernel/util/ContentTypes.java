// Stand-in for the portal host: content type names.
package com.liferay.portal.kernel.util;

public class ContentTypes {

	public static final String TEXT_HTML = "text/html";

}
