/*
 * A NoSuchModelException subtype, so handlers catching NoSuchModelException also catch it; each
 * constructor passes its message and cause unchanged to the superclass constructor.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchApplicationException extends NoSuchModelException {

	public NoSuchApplicationException() {
	}

	public NoSuchApplicationException(String msg) {
		super(msg);
	}

	public NoSuchApplicationException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchApplicationException(Throwable cause) {
		super(cause);
	}

}
