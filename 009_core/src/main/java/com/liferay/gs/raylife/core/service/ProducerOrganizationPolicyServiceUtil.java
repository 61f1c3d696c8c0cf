package com.liferay.gs.raylife.core.service;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for ProducerOrganizationPolicy. This utility wraps
 * {@link com.liferay.gs.raylife.core.service.impl.ProducerOrganizationPolicyServiceImpl} and is
 * an access point for service operations in application layer code running on a
 * remote client. Methods of this service are expected to have security checks
 * based on the propagated JAAS credentials because this service can be accessed
 * remotely.
 *
 * @see ProducerOrganizationPolicyService
 * @generated
 */
public class ProducerOrganizationPolicyServiceUtil {

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static ProducerOrganizationPolicyService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker
		<ProducerOrganizationPolicyService, ProducerOrganizationPolicyService>
			_serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(
			ProducerOrganizationPolicyService.class);

		ServiceTracker
			<ProducerOrganizationPolicyService,
			 ProducerOrganizationPolicyService> serviceTracker =
				new ServiceTracker
					<ProducerOrganizationPolicyService,
					 ProducerOrganizationPolicyService>(
						 bundle.getBundleContext(),
						 ProducerOrganizationPolicyService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
