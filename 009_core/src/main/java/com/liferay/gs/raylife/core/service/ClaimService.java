/*
 * Declares the remote, access-controlled operations on Claim records: single lookups by producer
 * organization and claim number, paged and counted listings by policy or by producer filters, and
 * settled-amount totals over date ranges. The type-level annotations publish the methods as JSON
 * web services under the raylife context with path Claim and register the bean as ClaimService.
 * They also run each call in a portal-isolation transaction that rolls back on PortalException or
 * SystemException. Method-level annotations narrow most methods to read-only transactions.
 */
package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.jsonwebservice.JSONWebService;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.security.access.control.AccessControlled;
import com.liferay.portal.kernel.service.BaseService;
import com.liferay.portal.kernel.spring.osgi.OSGiBeanProperties;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Provides the remote service interface for Claim. Methods of this
 * service are expected to have security checks based on the propagated JAAS
 * credentials because this service can be accessed remotely.
 *
 * @see ClaimServiceUtil
 */
@AccessControlled
@JSONWebService
@OSGiBeanProperties(property =  {
	"json.web.service.context.name=raylife", "json.web.service.context.path=Claim"}, service = ClaimService.class)
@ProviderType
@Transactional(isolation = Isolation.PORTAL,
	rollbackFor =  {PortalException.class, SystemException.class})
public interface ClaimService extends BaseService {

	// SUPPORTS with readOnly joins a caller's transaction when one exists and otherwise runs
	// without one, overriding the type-level default. Every method except getOSGiServiceIdentifier
	// carries this pair. Unlike getClaimByClaimNumber, this lookup declares no checked exception.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Claim fetchClaimByClaimNumber(long producerOrganizationId,
		String claimNumber);

	// Takes the same key as fetchClaimByClaimNumber but declares PortalException, so callers must
	// catch or propagate a checked failure.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Claim getClaimByClaimNumber(long producerOrganizationId, String claimNumber)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getClaimsByPolicyId(long policyId, int start, int end);

	// Takes a status array alongside the policy; getClaimsByPolicyIdClaimStatusCount takes the
	// same policy and array without the start and end bounds.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getClaimsByPolicyIdClaimStatus(long policyId,
		ClaimStatus[] claimStatuses, int start, int end);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getClaimsByPolicyIdClaimStatusCount(long policyId,
		ClaimStatus[] claimStatuses);

	// This is the only method without a method-level Transactional, so it inherits the type-level
	// annotation with its portal isolation and rollback rules rather than the read-only SUPPORTS
	// setting.
	public String getOSGiServiceIdentifier();

	// Returns a BigDecimal sum, while both getProducerSettledAmountBySettledDate overloads return
	// long. It takes both an organization and a user id plus status and product-type arrays.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public BigDecimal getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
			long producerOrganizationId, long producerUserId, Date dateRangeBegin, Date dateRangeEnd,
			ClaimStatus[] claimStatuses, ProductType[] productTypes)
		throws PortalException;

	// Listings and counts come in matching overloads, one taking a single ProductType and one an
	// array, with the same remaining filters apart from paging and sorting.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getProducerClaims(long producerOrganizationId,
			ProductType productType, ClaimStatus[] claimStatuses,
			ClaimTask[] claimTasks, String keywords, int start, int end,
			Sort[] sorts)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getProducerClaims(long producerOrganizationId,
			ProductType[] productTypes, ClaimStatus[] claimStatuses,
			ClaimTask[] claimTasks, String keywords, int start, int end,
			Sort[] sorts)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerClaimsByClaimTasksCount(long producerOrganizationId,
			long producerUserId, ClaimTask[] claimTasks)
		throws PortalException;

	// Takes a String dateField next to the date range, where the sum method above takes the range
	// alone.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
			long producerOrganizationId, long producerUserId, String dateField, Date dateRangeBegin,
			Date dateRangeEnd, ClaimStatus[] claimStatuses,
			ProductType[] productTypes)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerClaimsCount(long producerOrganizationId, ProductType productType,
			ClaimStatus[] claimStatuses, ClaimTask[] claimTasks, String keywords)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerClaimsCount(long producerOrganizationId,
			ProductType[] productTypes, ClaimStatus[] claimStatuses,
			ClaimTask[] claimTasks, String keywords)
		throws PortalException;

	// The two overloads differ in how the range arrives: separate begin and end dates here, a Date
	// array in the next. The next overload's first parameter is named producerOrganizationGroupId
	// rather than producerOrganizationId.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long getProducerSettledAmountBySettledDate(long producerOrganizationId,
		Date dateRangeBegin, Date dateRangeEnd);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long getProducerSettledAmountBySettledDate(
		long producerOrganizationGroupId, Date[] dateRange);

}
