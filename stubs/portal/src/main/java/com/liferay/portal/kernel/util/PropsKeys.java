// Stand-in for the portal host: names of portal properties.
package com.liferay.portal.kernel.util;

/**
 * Only five of Liferay's property names are declared.
 */
public interface PropsKeys {

	public static final String INDEX_DATE_FORMAT_PATTERN =
		"index.date.format.pattern";

	public static final String WEB_SERVER_HOST = "web.server.host";

	public static final String WEB_SERVER_HTTP_PORT = "web.server.http.port";

	public static final String WEB_SERVER_HTTPS_PORT = "web.server.https.port";

	public static final String WEB_SERVER_PROTOCOL = "web.server.protocol";

}
