// Stand-in for the portal host: thrown when an entity with the given key does not exist.
package com.liferay.portal.kernel.exception;

public class NoSuchModelException extends PortalException {

	public NoSuchModelException() {
	}

	public NoSuchModelException(String msg) {
		super(msg);
	}

	public NoSuchModelException(String msg, Throwable throwable) {
		super(msg, throwable);
	}

	public NoSuchModelException(Throwable throwable) {
		super(throwable);
	}

}
