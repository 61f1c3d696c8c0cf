/*
 * Implements ClaimService by forwarding every call, arguments unchanged, to a held ClaimService
 * delegate and returning that delegate's result or exception. The delegate comes from the
 * constructor and can be read or replaced through the ServiceWrapper accessors. Because the class
 * is public and not final, a subclass can override chosen methods, add behavior around the call to
 * the delegate, and let the rest pass through. Its only state is that single delegate reference.
 */
package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link ClaimService}.
 *
 * @see ClaimService
 */
public class ClaimServiceWrapper implements ClaimService,
	ServiceWrapper<ClaimService> {
	/**
	 * Stores the delegate without checking it. A null argument is kept and shows up as a
	 * NullPointerException at the first forwarded call.
	 */
	public ClaimServiceWrapper(ClaimService claimService) {
		_claimService = claimService;
	}

	/**
	 * Each override calls the same-named method on the delegate and reads the field at call time.
	 * A delegate swapped in through setWrappedService is therefore used from the next call on.
	 */
	@Override
	public Claim fetchClaimByClaimNumber(long producerOrganizationId,
		String claimNumber) {
		return _claimService.fetchClaimByClaimNumber(producerOrganizationId,
			claimNumber);
	}

	@Override
	public Claim getClaimByClaimNumber(long producerOrganizationId, String claimNumber)
		throws PortalException {
		return _claimService.getClaimByClaimNumber(producerOrganizationId, claimNumber);
	}

	@Override
	public java.util.List<Claim> getClaimsByPolicyId(long policyId, int start,
		int end) {
		return _claimService.getClaimsByPolicyId(policyId, start, end);
	}

	@Override
	public java.util.List<Claim> getClaimsByPolicyIdClaimStatus(long policyId,
		ClaimStatus[] claimStatuses, int start, int end) {
		return _claimService.getClaimsByPolicyIdClaimStatus(policyId,
			claimStatuses, start, end);
	}

	@Override
	public int getClaimsByPolicyIdClaimStatusCount(long policyId,
		ClaimStatus[] claimStatuses) {
		return _claimService.getClaimsByPolicyIdClaimStatusCount(policyId,
			claimStatuses);
	}

	/**
	 * Returns the delegate's identifier, not one for the wrapper.
	 */
	@Override
	public java.lang.String getOSGiServiceIdentifier() {
		return _claimService.getOSGiServiceIdentifier();
	}

	/**
	 * Here and in later overrides, types such as List, Date, String and BigDecimal are written
	 * fully qualified. They are the same types the interface signatures use.
	 */
	@Override
	public java.math.BigDecimal getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
		long producerOrganizationId, long producerUserId,
		java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
		ClaimStatus[] claimStatuses, ProductType[] productTypes)
		throws PortalException {
		return _claimService.getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(producerOrganizationId,
			producerUserId, dateRangeBegin, dateRangeEnd, claimStatuses, productTypes);
	}

	@Override
	public java.util.List<Claim> getProducerClaims(long producerOrganizationId,
		ProductType productType, ClaimStatus[] claimStatuses,
		ClaimTask[] claimTasks, java.lang.String keywords, int start, int end,
		Sort[] sorts) throws PortalException {
		return _claimService.getProducerClaims(producerOrganizationId, productType,
			claimStatuses, claimTasks, keywords, start, end, sorts);
	}

	/**
	 * Overloads resolve by static argument type. This ProductType[] version forwards to the
	 * delegate's array overload, just as the single-ProductType version above forwards to the
	 * single-value one.
	 */
	@Override
	public java.util.List<Claim> getProducerClaims(long producerOrganizationId,
		ProductType[] productTypes, ClaimStatus[] claimStatuses,
		ClaimTask[] claimTasks, java.lang.String keywords, int start, int end,
		Sort[] sorts) throws PortalException {
		return _claimService.getProducerClaims(producerOrganizationId, productTypes,
			claimStatuses, claimTasks, keywords, start, end, sorts);
	}

	@Override
	public int getProducerClaimsByClaimTasksCount(long producerOrganizationId,
		long producerUserId, ClaimTask[] claimTasks) throws PortalException {
		return _claimService.getProducerClaimsByClaimTasksCount(producerOrganizationId,
			producerUserId, claimTasks);
	}

	@Override
	public int getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
		long producerOrganizationId, long producerUserId, java.lang.String dateField,
		java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
		ClaimStatus[] claimStatuses, ProductType[] productTypes)
		throws PortalException {
		return _claimService.getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(producerOrganizationId,
			producerUserId, dateField, dateRangeBegin, dateRangeEnd, claimStatuses, productTypes);
	}

	@Override
	public int getProducerClaimsCount(long producerOrganizationId,
		ProductType productType, ClaimStatus[] claimStatuses,
		ClaimTask[] claimTasks,
		java.lang.String keywords) throws PortalException {
		return _claimService.getProducerClaimsCount(producerOrganizationId,
			productType, claimStatuses, claimTasks, keywords);
	}

	@Override
	public int getProducerClaimsCount(long producerOrganizationId,
		ProductType[] productTypes, ClaimStatus[] claimStatuses,
		ClaimTask[] claimTasks,
		java.lang.String keywords) throws PortalException {
		return _claimService.getProducerClaimsCount(producerOrganizationId,
			productTypes, claimStatuses, claimTasks, keywords);
	}

	@Override
	public long getProducerSettledAmountBySettledDate(long producerOrganizationId,
		java.util.Date dateRangeBegin, java.util.Date dateRangeEnd) {
		return _claimService.getProducerSettledAmountBySettledDate(producerOrganizationId,
			dateRangeBegin, dateRangeEnd);
	}

	/**
	 * Passes the Date array reference to the delegate as is; the wrapper makes no copy.
	 */
	@Override
	public long getProducerSettledAmountBySettledDate(
		long producerOrganizationGroupId, java.util.Date[] dateRange) {
		return _claimService.getProducerSettledAmountBySettledDate(producerOrganizationGroupId,
			dateRange);
	}

	/**
	 * Exposes the current delegate, so code holding the wrapper can reach the service it wraps,
	 * for example to put it back after replacing it.
	 */
	@Override
	public ClaimService getWrappedService() {
		return _claimService;
	}

	/**
	 * Replaces the delegate for every later call and, like the constructor, accepts null without a
	 * check.
	 */
	@Override
	public void setWrappedService(ClaimService claimService) {
		_claimService = claimService;
	}

	/**
	 * The field is neither final nor volatile, because setWrappedService may reassign it after
	 * construction.
	 */
	private ClaimService _claimService;
}
