/*
 * Portal checked exception that pairs a list of error strings with the usual message and cause.
 * Every constructor requires the list. getErrors returns that same list reference, which is null
 * when null was passed in.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;

@ProviderType
public class RaylifeException extends PortalException {

	public RaylifeException(List<String> errors) {
		this.errors = errors;
	}

	public RaylifeException(List<String> errors, String msg) {
		super(msg);

		this.errors = errors;
	}

	public RaylifeException(List<String> errors, String msg, Throwable cause) {
		super(msg, cause);

		this.errors = errors;
	}

	public RaylifeException(List<String> errors, Throwable cause) {
		super(cause);

		this.errors = errors;
	}

	public List<String> getErrors() {
		return errors;
	}

	private static final long serialVersionUID = -230583300255805641L;

	private List<String> errors;

}
