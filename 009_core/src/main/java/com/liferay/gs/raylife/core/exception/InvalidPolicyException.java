/*
 * Checked portal exception that can carry a list of error strings. getErrors returns the very list
 * given to the constructor, or null after the no-argument or Throwable constructor.
 */
package com.liferay.gs.raylife.core.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;

@ProviderType
public class InvalidPolicyException extends PortalException {

	public InvalidPolicyException() {
	}

	public InvalidPolicyException(List<String> errors) {
		this.errors = errors;
	}

	public InvalidPolicyException(Throwable t) {
		super(t);
	}

	public List<String> getErrors() {
		return errors;
	}

	private List<String> errors;

}
