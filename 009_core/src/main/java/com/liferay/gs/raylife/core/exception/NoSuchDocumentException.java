/*
 * A NoSuchModelException subtype, so a catch of NoSuchModelException also takes it; each
 * constructor hands its message and cause unchanged to the superclass constructor.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchDocumentException extends NoSuchModelException {

	public NoSuchDocumentException() {
	}

	public NoSuchDocumentException(String msg) {
		super(msg);
	}

	public NoSuchDocumentException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchDocumentException(Throwable cause) {
		super(cause);
	}

}
