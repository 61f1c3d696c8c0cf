/*
 * Subclass of NoSuchModelException with no fields. Message and cause go straight to the parent
 * constructors, and a catch of the parent also catches it.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchQuoteException extends NoSuchModelException {

	public NoSuchQuoteException() {
	}

	public NoSuchQuoteException(String msg) {
		super(msg);
	}

	public NoSuchQuoteException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchQuoteException(Throwable cause) {
		super(cause);
	}

}
