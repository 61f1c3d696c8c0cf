/*
 * Gives static access to the OSGi-registered InsuranceCompanyService through a tracker opened once
 * at class load. Only getProducerPortalGroupId has a static shortcut; other methods are reached
 * through getService.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.exception.PortalException;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

public class InsuranceCompanyServiceUtil {

	public static long getProducerPortalGroupId(long companyId)
		throws PortalException {

		return getService().getProducerPortalGroupId(companyId);
	}

	/**
	 * Returns null while no implementation is registered, and getProducerPortalGroupId then fails
	 * with a NullPointerException.
	 */
	public static InsuranceCompanyService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker
		<InsuranceCompanyService, InsuranceCompanyService> _serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(
			InsuranceCompanyService.class);

		ServiceTracker
			<InsuranceCompanyService, InsuranceCompanyService>
				serviceTracker =
					new ServiceTracker
						<InsuranceCompanyService, InsuranceCompanyService>(
							bundle.getBundleContext(),
							InsuranceCompanyService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
