package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.exception.PortalException;

/**
 * Returns the generated next application number.
 */
public interface ApplicationNumberGenerator {

	/**
	 * Returns a new insurance application number.
	 * @throws PortalException
	 */
	public String getNumber() throws PortalException;

}
