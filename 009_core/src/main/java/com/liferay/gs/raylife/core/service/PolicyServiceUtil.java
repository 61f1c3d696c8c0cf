package com.liferay.gs.raylife.core.service;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for Policy. Each call is delegated to
 * the {@link PolicyService} found through an OSGi service tracker.
 *
 * @see PolicyService
 */
public class PolicyServiceUtil {
	/**
	* Returns the OSGi service identifier.
	*
	* @return the OSGi service identifier
	*/
	public static java.lang.String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	/**
	* Returns the latest policy with the given policy number.
	*/
	public static com.liferay.gs.raylife.core.model.Policy getLatestPolicy(
		java.lang.String policyNumber)
		throws com.liferay.portal.kernel.exception.PortalException {
		return getService().getLatestPolicy(policyNumber);
	}

	public static PolicyService getService() {
		// Looked up on every call. Returns null while no PolicyService is registered, and both
		// methods above then throw NullPointerException.
		return _serviceTracker.getService();
	}

	private static ServiceTracker<PolicyService, PolicyService> _serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(PolicyService.class);

		// The same tracker set-up as PolicyLocalServiceUtil, but for the remote interface, which
		// is marked AccessControlled.
		ServiceTracker<PolicyService, PolicyService> serviceTracker = new ServiceTracker<PolicyService, PolicyService>(bundle.getBundleContext(),
				PolicyService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}
}
