// Stand-in for the portal host: the checked exception of the portal's services.
package com.liferay.portal.kernel.exception;

public class PortalException extends Exception {

	public PortalException() {
	}

	public PortalException(String msg) {
		super(msg);
	}

	public PortalException(String msg, Throwable throwable) {
		super(msg, throwable);
	}

	public PortalException(Throwable throwable) {
		super(throwable);
	}

}
