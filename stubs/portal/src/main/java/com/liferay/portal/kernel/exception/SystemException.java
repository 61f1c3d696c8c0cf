// Stand-in for the portal host: the unchecked exception of the portal's services.
package com.liferay.portal.kernel.exception;

public class SystemException extends RuntimeException {

	public SystemException() {
	}

	public SystemException(String msg) {
		super(msg);
	}

	public SystemException(String msg, Throwable throwable) {
		super(msg, throwable);
	}

	public SystemException(Throwable throwable) {
		super(throwable);
	}

}
