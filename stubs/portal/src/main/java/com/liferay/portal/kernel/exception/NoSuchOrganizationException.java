// Stand-in for the portal host: no organization has the id asked for.
package com.liferay.portal.kernel.exception;

public class NoSuchOrganizationException extends NoSuchModelException {

	public NoSuchOrganizationException(String msg) {
		super(msg);
	}

}
