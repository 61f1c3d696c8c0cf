package com.liferay.gs.raylife.core.service.base;

import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.core.service.PolicyService;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.service.BaseServiceImpl;

/**
 * Provides the base implementation for the policy remote service: the references that
 * {@link com.liferay.gs.raylife.core.service.impl.PolicyServiceImpl} uses. The remote methods
 * themselves are in that class.
 *
 * @see com.liferay.gs.raylife.core.service.impl.PolicyServiceImpl
 * @see com.liferay.gs.raylife.core.service.PolicyServiceUtil
 */
public abstract class PolicyServiceBaseImpl
	extends BaseServiceImpl
	implements PolicyService, IdentifiableOSGiService {

	/**
	 * Returns the OSGi service identifier: the name of the service interface.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return PolicyService.class.getName();
	}

	/**
	 * The local service bean of this module that the remote methods delegate to.
	 */
	@BeanReference(type = PolicyLocalService.class)
	protected PolicyLocalService policyLocalService;

}
