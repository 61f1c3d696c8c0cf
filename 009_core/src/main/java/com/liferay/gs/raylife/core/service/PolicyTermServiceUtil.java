package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.model.Policy;

import java.util.Date;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for PolicyTerm. This utility wraps
 * {@link com.liferay.gs.raylife.core.service.impl.PolicyTermServiceImpl} and is
 * an access point for service operations in application layer code running on a
 * remote client. Methods of this service are expected to have security checks
 * based on the propagated JAAS credentials because this service can be accessed
 * remotely.
 *
 * @see PolicyTermService
 * @generated
 */
public class PolicyTermServiceUtil {

	public static Date getNextDueDate(Policy policy) {
		return getService().getNextDueDate(policy);
	}

	public static PolicyTermService getService() {
		return _serviceTracker.getService();
	}

	public static Date getTermEffectiveDate(Policy policy) {
		return getService().getTermEffectiveDate(policy);
	}

	public static Date getTermEndDate(Date effectiveDate) {
		return getService().getTermEndDate(effectiveDate);
	}

	public static Date getTermEndDate(Policy policy) {
		return getService().getTermEndDate(policy);
	}

	public static Date getTermStartDate(Date endDate) {
		return getService().getTermStartDate(endDate);
	}

	public static boolean isEligibleForRenewal(Policy policy) {
		return getService().isEligibleForRenewal(policy);
	}

	private static ServiceTracker<PolicyTermService, PolicyTermService>
		_serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(PolicyTermService.class);

		ServiceTracker<PolicyTermService, PolicyTermService> serviceTracker =
			new ServiceTracker<PolicyTermService, PolicyTermService>(
				bundle.getBundleContext(), PolicyTermService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
