/*
 * Gives static access to whichever ClaimService the OSGi framework currently provides, for code
 * that has no component injection. A static initializer runs once when the class loads and opens a
 * ServiceTracker for ClaimService in the bundle that loaded that interface. Each static method
 * then calls getService, forwards its arguments unchanged, and returns the tracked service's
 * result, letting its PortalException pass through. Because the lookup repeats on every call, a
 * service registered, replaced or removed later is seen by the next call.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.Sort;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for Claim. Every call is
 * delegated to the {@link ClaimService} found through an OSGi service
 * tracker.
 *
 * @see ClaimService
 */
public class ClaimServiceUtil {

	/**
	 * Forwards to the same-named ClaimService method with the same arguments, and every other
	 * static method follows this pattern. The overloads of getProducerClaims,
	 * getProducerClaimsCount and getProducerSettledAmountBySettledDate reach the matching service
	 * overload through their argument types.
	 */
	public static Claim fetchClaimByClaimNumber(long producerOrganizationId,
		String claimNumber) {

		return getService().fetchClaimByClaimNumber(producerOrganizationId, claimNumber);
	}

	public static Claim getClaimByClaimNumber(long producerOrganizationId,
			String claimNumber)
		throws PortalException {

		return getService().getClaimByClaimNumber(producerOrganizationId, claimNumber);
	}

	public static List<Claim> getClaimsByPolicyId(long policyId, int start,
		int end) {

		return getService().getClaimsByPolicyId(policyId, start, end);
	}

	public static List<Claim> getClaimsByPolicyIdClaimStatus(long policyId,
		ClaimStatus[] claimStatuses, int start, int end) {

		return getService().getClaimsByPolicyIdClaimStatus(
			policyId, claimStatuses, start, end);
	}

	public static int getClaimsByPolicyIdClaimStatusCount(long policyId,
		ClaimStatus[] claimStatuses) {

		return getService().getClaimsByPolicyIdClaimStatusCount(
			policyId, claimStatuses);
	}

	public static String getOSGiServiceIdentifier() {
		// Reports the identifier of the service instance the tracker holds at this moment, not of
		// this utility class.
		return getService().getOSGiServiceIdentifier();
	}

	public static BigDecimal getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
			long producerOrganizationId, long producerUserId, Date dateRangeBegin, Date dateRangeEnd,
			ClaimStatus[] claimStatuses, ProductType[] productTypes)
		throws PortalException {

		return getService().
			getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
				producerOrganizationId, producerUserId, dateRangeBegin, dateRangeEnd, claimStatuses,
				productTypes);
	}

	public static List<Claim> getProducerClaims(long producerOrganizationId,
			ProductType productType, ClaimStatus[] claimStatuses,
			ClaimTask[] claimTasks, String keywords, int start, int end,
			Sort[] sorts)
		throws PortalException {

		return getService().getProducerClaims(
			producerOrganizationId, productType, claimStatuses, claimTasks, keywords,
			start, end, sorts);
	}

	public static List<Claim> getProducerClaims(long producerOrganizationId,
			ProductType[] productTypes, ClaimStatus[] claimStatuses,
			ClaimTask[] claimTasks, String keywords, int start, int end,
			Sort[] sorts)
		throws PortalException {

		return getService().getProducerClaims(
			producerOrganizationId, productTypes, claimStatuses, claimTasks, keywords,
			start, end, sorts);
	}

	public static int getProducerClaimsByClaimTasksCount(long producerOrganizationId,
			long producerUserId, ClaimTask[] claimTasks)
		throws PortalException {

		return getService().getProducerClaimsByClaimTasksCount(
			producerOrganizationId, producerUserId, claimTasks);
	}

	public static int getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
			long producerOrganizationId, long producerUserId, String dateField, Date dateRangeBegin,
			Date dateRangeEnd, ClaimStatus[] claimStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return getService().
			getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
				producerOrganizationId, producerUserId, dateField, dateRangeBegin, dateRangeEnd,
				claimStatuses, productTypes);
	}

	public static int getProducerClaimsCount(long producerOrganizationId,
			ProductType productType, ClaimStatus[] claimStatuses,
			ClaimTask[] claimTasks, String keywords)
		throws PortalException {

		return getService().getProducerClaimsCount(
			producerOrganizationId, productType, claimStatuses, claimTasks, keywords);
	}

	public static int getProducerClaimsCount(long producerOrganizationId,
			ProductType[] productTypes, ClaimStatus[] claimStatuses,
			ClaimTask[] claimTasks, String keywords)
		throws PortalException {

		return getService().getProducerClaimsCount(
			producerOrganizationId, productTypes, claimStatuses, claimTasks, keywords);
	}

	public static long getProducerSettledAmountBySettledDate(
		long producerOrganizationId, Date dateRangeBegin, Date dateRangeEnd) {

		return getService().getProducerSettledAmountBySettledDate(
			producerOrganizationId, dateRangeBegin, dateRangeEnd);
	}

	public static long getProducerSettledAmountBySettledDate(
		long producerOrganizationGroupId, Date[] dateRange) {

		return getService().getProducerSettledAmountBySettledDate(
			producerOrganizationGroupId, dateRange);
	}

	/**
	 * Under the OSGi ServiceTracker contract this returns the highest-ranked matching
	 * registration, or null when none is tracked. In the null case each delegating method above
	 * throws NullPointerException when it dereferences the result.
	 */
	public static ClaimService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * Assigned only by the static initializer below, after the tracker has been opened.
	 */
	private static ServiceTracker<ClaimService, ClaimService> _serviceTracker;

	static {
		// Finds the bundle that loaded ClaimService. Class initialization depends on that class
		// coming from an OSGi bundle, because the next step needs that bundle's context.
		Bundle bundle = FrameworkUtil.getBundle(ClaimService.class);

		// The null customizer keeps the tracker's default handling, so the tracked objects are the
		// ClaimService instances themselves.
		ServiceTracker<ClaimService, ClaimService> serviceTracker =
			new ServiceTracker<ClaimService, ClaimService>(
				bundle.getBundleContext(), ClaimService.class, null);

		// Opening starts tracking. An unopened tracker's getService returns null, so this step
		// must come before any delegation.
		serviceTracker.open();

		// The field is set last, so it only ever refers to a tracker that is already open.
		_serviceTracker = serviceTracker;
	}

}
