// Stand-in for the portal host: makes the instance ids of instanceable portlets.
package com.liferay.portal.kernel.portlet;

import java.security.SecureRandom;

public class PortletIdCodec {

	/**
	 * Returns 12 random letters and digits.
	 */
	public static String generateInstanceId() {
		StringBuilder sb = new StringBuilder(12);

		for (int i = 0; i < 12; i++) {
			sb.append(_CHARS.charAt(_random.nextInt(_CHARS.length())));
		}

		return sb.toString();
	}

	private static final String _CHARS =
		"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

	private static final SecureRandom _random = new SecureRandom();

}
