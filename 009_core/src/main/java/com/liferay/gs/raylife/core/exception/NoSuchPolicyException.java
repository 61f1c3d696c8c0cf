/*
 * Plain NoSuchModelException subtype. All four constructors pass their arguments unchanged to the
 * parent, and a catch on the parent type catches this one too.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchPolicyException extends NoSuchModelException {

	public NoSuchPolicyException() {
	}

	public NoSuchPolicyException(String msg) {
		super(msg);
	}

	public NoSuchPolicyException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchPolicyException(Throwable cause) {
		super(cause);
	}

}
