/*
 * Extends NoSuchModelException without adding state. Each constructor forwards its message and
 * cause unchanged, so code catching the parent type catches this too.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchSalesGoalException extends NoSuchModelException {

	public NoSuchSalesGoalException() {
	}

	public NoSuchSalesGoalException(String msg) {
		super(msg);
	}

	public NoSuchSalesGoalException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchSalesGoalException(Throwable cause) {
		super(cause);
	}

}
