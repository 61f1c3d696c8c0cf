package com.liferay.gs.raylife.core.service.base;

import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.core.service.ClaimService;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.service.BaseServiceImpl;

/**
 * Provides the base implementation for the claim remote service: the references that
 * {@link com.liferay.gs.raylife.core.service.impl.ClaimServiceImpl} uses. The remote methods
 * themselves are in that class.
 *
 * @see com.liferay.gs.raylife.core.service.impl.ClaimServiceImpl
 * @see com.liferay.gs.raylife.core.service.ClaimServiceUtil
 */
public abstract class ClaimServiceBaseImpl
	extends BaseServiceImpl
	implements ClaimService, IdentifiableOSGiService {

	/**
	 * Returns the OSGi service identifier: the name of the service interface.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return ClaimService.class.getName();
	}

	/**
	 * The local service bean of this module that the remote methods delegate to.
	 */
	@BeanReference(type = ClaimLocalService.class)
	protected ClaimLocalService claimLocalService;

}
