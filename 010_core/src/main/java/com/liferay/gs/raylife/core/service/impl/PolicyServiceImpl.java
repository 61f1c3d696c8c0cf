package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.base.PolicyServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;

/**
 * The remote policy service; it delegates to the policy local service.
 */
@ProviderType
public class PolicyServiceImpl extends PolicyServiceBaseImpl {

	/**
	 * Returns the term of the policy number that starts last.
	 *
	 * @throws PortalException if no policy has the number
	 */
	public Policy getLatestPolicy(String policyNumber) throws PortalException {
		return policyLocalService.getLatestPolicy(policyNumber);
	}

}
