package com.liferay.gs.raylife.core.service.base;

import com.liferay.gs.raylife.core.service.ApplicationLocalService;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.portal.kernel.bean.BeanReference;
import com.liferay.portal.kernel.module.framework.service.IdentifiableOSGiService;
import com.liferay.portal.kernel.service.BaseServiceImpl;

/**
 * Provides the base implementation for the application remote service: the references that
 * {@link com.liferay.gs.raylife.core.service.impl.ApplicationServiceImpl} uses. The remote methods
 * themselves are in that class.
 *
 * @see com.liferay.gs.raylife.core.service.impl.ApplicationServiceImpl
 * @see com.liferay.gs.raylife.core.service.ApplicationServiceUtil
 */
public abstract class ApplicationServiceBaseImpl
	extends BaseServiceImpl
	implements ApplicationService, IdentifiableOSGiService {

	/**
	 * Returns the OSGi service identifier: the name of the service interface.
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return ApplicationService.class.getName();
	}

	/**
	 * The local service bean of this module that the remote methods delegate to.
	 */
	@BeanReference(type = ApplicationLocalService.class)
	protected ApplicationLocalService applicationLocalService;

}
