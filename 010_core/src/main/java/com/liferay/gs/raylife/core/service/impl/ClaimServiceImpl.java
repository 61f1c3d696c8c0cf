/*
 * Each call passes through to the injected claim local service, and the class keeps no state of
 * its own besides the logger. It adds three things on the way: the producer list and count queries
 * put the signed-in user's id in the producer slot, a single product type is wrapped into an
 * array, and the settled-amount query turns a PortalException into 0 after logging it. The list
 * and count overloads share one argument order, so a count lines up with the pages of the matching
 * list call.
 */
package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.base.ClaimServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Sort;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The remote claim service. Methods that take no producer user id act for the calling user as the
 * producer; all of them delegate to the claim local service.
 */
@ProviderType
public class ClaimServiceImpl extends ClaimServiceBaseImpl {

	public Claim fetchClaimByClaimNumber(
		long producerOrganizationId, String claimNumber) {

		return claimLocalService.fetchClaimByClaimNumber(
			producerOrganizationId, claimNumber);
	}

	public Claim getClaimByClaimNumber(
			long producerOrganizationId, String claimNumber)
		throws PortalException {

		return claimLocalService.getClaimByClaimNumber(
			producerOrganizationId, claimNumber);
	}

	public List<Claim> getClaimsByPolicyId(long policyId, int start, int end) {
		return claimLocalService.getClaimsByPolicyId(policyId, start, end);
	}

	public List<Claim> getClaimsByPolicyIdClaimStatus(
		long policyId, ClaimStatus[] claimStatuses, int start, int end) {

		return claimLocalService.getClaimsByPolicyIdClaimStatus(
			policyId, claimStatuses, start, end);
	}

	public int getClaimsByPolicyIdClaimStatusCount(
		long policyId, ClaimStatus[] claimStatuses) {

		return claimLocalService.getClaimsByPolicyIdClaimStatusCount(
			policyId, claimStatuses);
	}

	/**
	 * The producer user id comes from the caller here, not from the signed-in user.
	 */
	public BigDecimal
			getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
				long producerOrganizationId, long producerUserId,
				Date dateRangeBegin, Date dateRangeEnd,
				ClaimStatus[] claimStatuses, ProductType[] productTypes)
		throws PortalException {

		return claimLocalService.
			getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
				producerOrganizationId, producerUserId, dateRangeBegin,
				dateRangeEnd, claimStatuses, productTypes);
	}

	public List<Claim> getProducerClaims(
			long producerOrganizationId, ProductType productType,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords, int start, int end, Sort[] sorts)
		throws PortalException {

		// Goes through the array overload, so both forms reach the same local query. For example,
		// a product type of AUTO becomes {AUTO}, and null becomes a null array.
		return getProducerClaims(
			producerOrganizationId, _toProductTypes(productType),
			claimStatuses, claimTasks, keywords, start, end, sorts);
	}

	public List<Claim> getProducerClaims(
			long producerOrganizationId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords, int start, int end, Sort[] sorts)
		throws PortalException {

		// The producer is always the calling user, never a value passed in.
		return claimLocalService.getClaims(
			producerOrganizationId, -1, getUserId(), productTypes,
			claimStatuses, claimTasks, keywords, start, end, sorts);
	}

	/**
	 * Unlike getProducerClaims and getProducerClaimsCount, this count uses the producer user id
	 * the caller passes.
	 */
	public int getProducerClaimsByClaimTasksCount(
			long producerOrganizationId, long producerUserId,
			ClaimTask[] claimTasks)
		throws PortalException {

		return claimLocalService.getProducerClaimsByClaimTasksCount(
			producerOrganizationId, producerUserId, claimTasks);
	}

	public int
			getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
				long producerOrganizationId, long producerUserId,
				String dateField, Date dateRangeBegin, Date dateRangeEnd,
				ClaimStatus[] claimStatuses, ProductType[] productTypes)
		throws PortalException {

		return claimLocalService.
			getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
				producerOrganizationId, producerUserId, dateField,
				dateRangeBegin, dateRangeEnd, claimStatuses, productTypes);
	}

	public int getProducerClaimsCount(
			long producerOrganizationId, ProductType productType,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords)
		throws PortalException {

		// Wraps the product type the same way as the list overload, so the list and the count
		// filter alike.
		return getProducerClaimsCount(
			producerOrganizationId, _toProductTypes(productType),
			claimStatuses, claimTasks, keywords);
	}

	public int getProducerClaimsCount(
			long producerOrganizationId, ProductType[] productTypes,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
			String keywords)
		throws PortalException {

		// Passes the same values as the list query in the same order, leaving out only paging and
		// sorting, so the total matches the sum of all its pages.
		return claimLocalService.getClaimsCount(
			producerOrganizationId, -1, getUserId(), productTypes,
			claimStatuses, claimTasks, keywords);
	}

	/**
	 * Returns the sum of the claim amounts of the calling producer's settled claims in the range,
	 * or 0 when the sum can't be had (nobody signed in, a failed search).
	 */
	public long getProducerSettledAmountBySettledDate(
		long producerOrganizationId, Date dateRangeBegin, Date dateRangeEnd) {

		// Starts at 0, and that value is returned when the local service throws.
		long settledAmount = 0;

		try {
			// The signed-in user's id is resolved inside the try block, so a failure there also
			// ends in 0 rather than an exception.
			settledAmount = claimLocalService.getSettledAmountBySettledDate(
				producerOrganizationId, getUserId(), null, dateRangeBegin,
				dateRangeEnd);
		}
		catch (PortalException pe) {
			// Logs only the message at warn level; the stack trace is written only when debug
			// logging is on.
			_log.warn(pe.getMessage());

			if (_log.isDebugEnabled()) {
				_log.debug(pe, pe);
			}
		}

		return settledAmount;
	}

	public long getProducerSettledAmountBySettledDate(
		long producerOrganizationId, Date[] dateRange) {

		// Index 0 is the start of the range and index 1 the end. An array with fewer than two
		// elements throws ArrayIndexOutOfBoundsException, a null array throws
		// NullPointerException, and any further elements are ignored.
		return getProducerSettledAmountBySettledDate(
			producerOrganizationId, dateRange[0], dateRange[1]);
	}

	/**
	 * Returns the product type as a one-element array, or null (no product type filter) for null.
	 */
	private ProductType[] _toProductTypes(ProductType productType) {
		if (productType == null) {
			return null;
		}

		return new ProductType[] {productType};
	}

	/**
	 * Used only by the settled-amount method to report the exceptions it swallows.
	 */
	private static final Log _log = LogFactoryUtil.getLog(
		ClaimServiceImpl.class);

}
