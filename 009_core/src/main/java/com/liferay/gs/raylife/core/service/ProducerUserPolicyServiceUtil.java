package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.SearchContext;

import java.util.Date;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for ProducerUserPolicy. This utility wraps
 * {@link com.liferay.gs.raylife.core.service.impl.ProducerUserPolicyServiceImpl} and is
 * an access point for service operations in application layer code running on a
 * remote client. Methods of this service are expected to have security checks
 * based on the propagated JAAS credentials because this service can be accessed
 * remotely.
 *
 * @see ProducerUserPolicyService
 * @generated
 */
public class ProducerUserPolicyServiceUtil {

	public static int countActivePolicies(
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		return getService().countActivePolicies(policyStatuses, productTypes);
	}

	public static int countPoliciesByEndDateRange(
			Date endDateStart, Date endDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return getService().countPoliciesByEndDateRange(
			endDateStart, endDateEnd, policyStatuses, productTypes);
	}

	public static int countPoliciesByStartDateRange(
			Date startDateStart, Date startDateEnd,
			PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		return getService().countPoliciesByStartDateRange(
			startDateStart, startDateEnd, policyStatuses, productTypes);
	}

	public static long countPoliciesNonExpiredByDaysUntilEndDate(
			ProductType[] productTypes, PolicyStatus[] policyStatuses,
			String keywords, int daysUntilEndDateStart, int daysUntilEndDateEnd)
		throws PortalException {

		return getService().countPoliciesNonExpiredByDaysUntilEndDate(
			productTypes, policyStatuses, keywords, daysUntilEndDateStart,
			daysUntilEndDateEnd);
	}

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static List<Policy> getPoliciesNonExpiredByDaysUntilEndDate(
			ProductType[] productTypes, PolicyStatus[] policyStatuses,
			String keywords, int daysUntilEndDateStart,
			int daysUntilEndDateEnd, SearchContext searchContext)
		throws PortalException {

		return getService().getPoliciesNonExpiredByDaysUntilEndDate(
			productTypes, policyStatuses, keywords, daysUntilEndDateStart,
			daysUntilEndDateEnd, searchContext);
	}

	public static ProducerUserPolicyService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker
		<ProducerUserPolicyService, ProducerUserPolicyService> _serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(
			ProducerUserPolicyService.class);

		ServiceTracker<ProducerUserPolicyService, ProducerUserPolicyService>
			serviceTracker =
				new ServiceTracker
					<ProducerUserPolicyService, ProducerUserPolicyService>(
						bundle.getBundleContext(),
						ProducerUserPolicyService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
