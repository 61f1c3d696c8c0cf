// Stand-in for the portal host: the base class of Service Builder remote service implementations.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.security.auth.PrincipalException;
import com.liferay.portal.kernel.security.auth.PrincipalThreadLocal;

public abstract class BaseServiceImpl implements BaseService {

	/**
	 * Returns the signed-in user's ID.
	 */
	protected long getUserId() throws PrincipalException {
		long userId = PrincipalThreadLocal.getUserId();

		if (userId <= 0) {
			throw new PrincipalException();
		}

		return userId;
	}

}
