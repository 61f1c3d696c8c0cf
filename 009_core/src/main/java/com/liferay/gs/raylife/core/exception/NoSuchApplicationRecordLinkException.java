/*
 * A NoSuchModelException subtype with no fields of its own. Each constructor hands its message and
 * cause straight to the parent, so a catch of NoSuchModelException also catches it.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchApplicationRecordLinkException
	extends NoSuchModelException {

	public NoSuchApplicationRecordLinkException() {
	}

	public NoSuchApplicationRecordLinkException(String msg) {
		super(msg);
	}

	public NoSuchApplicationRecordLinkException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchApplicationRecordLinkException(Throwable cause) {
		super(cause);
	}

}
