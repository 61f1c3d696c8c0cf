package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.SearchContext;

import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for Policy. This utility wraps
 * {@link com.liferay.gs.raylife.core.service.impl.InsuredPolicyServiceImpl} and is the
 * primary access point for service operations in application layer code running
 * on a remote server. Methods of this service are expected to have security
 * checks based on the propagated JAAS credentials because this service can be
 * accessed remotely.
 *
 * @see InsuredPolicyService
 * @generated
 */
public class InsuredPolicyServiceUtil {

	public static long countPoliciesByInsured(
			long memberId, ProductType productType,
			PolicyStatus[] policyStatusArray, int daysUntilExpiration)
		throws PortalException {

		return getService().countPoliciesByInsured(
			memberId, productType, policyStatusArray, daysUntilExpiration);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static java.util.List<Policy>
			getPoliciesByProductTypeOrderedByLatestActive(
				long accountEntryId, ProductType[] productTypes)
		throws PortalException {

		return getService().getPoliciesByProductTypeOrderedByLatestActive(
			accountEntryId, productTypes);
	}

	public static java.util.List<Policy> getPoliciesOrderedByLatestActive(
			long accountEntryId)
		throws PortalException {

		return getService().getPoliciesOrderedByLatestActive(accountEntryId);
	}

	public static java.util.List<Policy>
			getPoliciesOrderedByProductTypeAndBoundDate(long accountEntryId)
		throws PortalException {

		return getService().getPoliciesOrderedByProductTypeAndBoundDate(
			accountEntryId);
	}

	public static Policy renewPolicy(
			long userId, long accountEntryId, Policy policy)
		throws PortalException {

		return getService().renewPolicy(userId, accountEntryId, policy);
	}

	public static java.util.List<Policy> searchPolicies(
			long accountEntryId, ProductType[] productTypes,
			PolicyStatus[] policyStatuses, String keywords,
			int dateOffsetFromToday, SearchContext searchContext)
		throws PortalException {

		return getService().searchPolicies(
			accountEntryId, productTypes, policyStatuses, keywords,
			dateOffsetFromToday, searchContext);
	}

	public static InsuredPolicyService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<InsuredPolicyService, InsuredPolicyService>
		_serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(InsuredPolicyService.class);

		ServiceTracker<InsuredPolicyService, InsuredPolicyService>
			serviceTracker =
				new ServiceTracker<InsuredPolicyService, InsuredPolicyService>(
					bundle.getBundleContext(), InsuredPolicyService.class,
					null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
