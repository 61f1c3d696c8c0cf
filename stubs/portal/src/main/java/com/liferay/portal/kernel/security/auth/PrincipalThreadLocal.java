// Stand-in for the portal host: the user the current call runs as; when none is set, the
// signed-in user (PortalContext), 0 when nobody is signed in.
package com.liferay.portal.kernel.security.auth;

import portalhost.PortalContext;

public class PrincipalThreadLocal {

	public static long getUserId() {
		if (_userId == 0) {
			return PortalContext.getUserId();
		}

		return _userId;
	}

	public static void setUserId(long userId) {
		_userId = userId;
	}

	private static volatile long _userId;

}
