/*
 * Adds no state to NoSuchModelException. Its constructors only forward the message and cause, so a
 * handler for the parent type catches it as well.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchClaimException extends NoSuchModelException {

	public NoSuchClaimException() {
	}

	public NoSuchClaimException(String msg) {
		super(msg);
	}

	public NoSuchClaimException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchClaimException(Throwable cause) {
		super(cause);
	}

}
