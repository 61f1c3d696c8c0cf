package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.exception.PortalException;

/**
 * Declares only the automatic-renewal notification, and failures surface as PortalException.
 */
public interface PolicyMailService {

	/**
	 * Sends the automatic renewal notification for the policy.
	 *
	 * @param policy the renewed policy
	 */
	public void sendAutoPolicyRenewalNotification(Policy policy)
		throws PortalException;

}
