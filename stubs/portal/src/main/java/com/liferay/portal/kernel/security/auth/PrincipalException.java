// Stand-in for the portal host: the caller may not do what it asked.
package com.liferay.portal.kernel.security.auth;

import com.liferay.portal.kernel.exception.PortalException;

public class PrincipalException extends PortalException {

	public PrincipalException() {
	}

	public PrincipalException(String msg) {
		super(msg);
	}

}
