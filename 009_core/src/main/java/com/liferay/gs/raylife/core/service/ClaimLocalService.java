package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.model.SystemEventConstants;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Provides the local service interface for Claim.
 */
@ProviderType
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface ClaimLocalService extends BaseLocalService,
	PersistedModelLocalService {
	/**
	 * Adds the claim to the database. Also notifies the appropriate model listeners.
	 *
	 * @param claim the claim
	 * @return the claim that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Claim addClaim(Claim claim);

	// The returned claim is reindexed after the add. A PortalException thrown here rolls back the
	// transaction declared on the interface, which lists PortalException and SystemException for
	// rollback.
	@Indexable(type = IndexableType.REINDEX)
	public Claim addClaim(long groupId, long userId, JSONObject data,
		ClaimTask claimTask, JSONObject taskAttributes)
		throws PortalException;

	/**
	 * Creates a new claim with the primary key. Does not add the claim to the database.
	 *
	 * @param claimId the primary key for the new claim
	 * @return the new claim
	 */
	@Transactional(enabled = false)
	public Claim createClaim(long claimId);

	/**
	 * Deletes the claim with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim that was removed
	 * @throws PortalException if a claim with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	public Claim deleteClaim(long claimId) throws PortalException;

	/**
	 * Deletes the claim from the database. Also notifies the appropriate model listeners.
	 *
	 * @param claim the claim
	 * @return the claim that was removed
	 * @throws PortalException
	 */
	@Indexable(type = IndexableType.DELETE)
	@SystemEvent(type = SystemEventConstants.TYPE_DELETE)
	public Claim deleteClaim(Claim claim) throws PortalException;

	// Carries no method-level transaction setting, so removal through the generic persisted-model
	// path runs under the interface's writing transaction.
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	/**
	 * Returns a dynamic query.
	 *
	 * @return a dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public DynamicQuery dynamicQuery();

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	// SUPPORTS joins a caller's transaction if one exists and otherwise runs without one; readOnly
	// marks the work as not writing. Unlike getClaim, this declares no PortalException for a
	// missing key.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Claim fetchClaim(long claimId);

	// Scoped by groupId as well as claimNumber; getClaimByClaimNumber is the variant that declares
	// PortalException.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Claim fetchClaimByClaimNumber(long groupId, String claimNumber);

	// Read-only like the other queries, so it runs inside a caller's transaction when there is
	// one.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	/**
	 * Returns the claim with the primary key.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim
	 * @throws PortalException if a claim with the primary key could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Claim getClaim(long claimId) throws PortalException;

	// Declares PortalException where fetchClaimByClaimNumber declares none, so absence must be
	// handled as an exception here.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Claim getClaimByClaimNumber(long groupId, String claimNumber)
		throws PortalException;

	/**
	 * Returns a range of all the claims.
	 *
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @return the range of claims
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getClaims(int start, int end);

	// start and end page the result and sorts orders it. getClaimsCount takes the same filters
	// without paging, so a page and a count agree only when both receive identical filter
	// arguments, including pendingTaskFilterOperator.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getClaims(long groupId,
		long producerOrganizationPortalGroupId, long producerUserId,
		ProductType[] productTypes, ClaimStatus[] states,
		ClaimTask[] pendingTaskFilters, String pendingTaskFilterOperator,
		int start, int end, Sort[] sorts)
		throws PortalException;

	// start and end page the claims of one policy; no status filter is applied, unlike
	// getClaimsByPolicyIdClaimStatus.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getClaimsByPolicyId(long policyId, int start, int end);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getClaimsByPolicyIdClaimStatus(long policyId,
		ClaimStatus[] states, int start, int end);

	// Count counterpart of getClaimsByPolicyIdClaimStatus; pass the same states array so a page
	// size and the total match.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getClaimsByPolicyIdClaimStatusCount(long policyId,
		ClaimStatus[] states);

	/**
	 * Returns the number of claims.
	 *
	 * @return the number of claims
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getClaimsCount();

	// Unpaged counterpart of the filtered getClaims; keep the two filter lists aligned when
	// changing either signature.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getClaimsCount(long groupId,
		long producerOrganizationPortalGroupId, long producerUserId,
		ProductType[] productTypes, ClaimStatus[] states,
		ClaimTask[] pendingTasks, String pendingTaskFilterOperator)
		throws PortalException;

	/**
	 * Returns an indexable actionable dynamic query for the claims.
	 *
	 * @return the indexable actionable dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	/**
	* @return the OSGi service identifier
	*/
	public String getOSGiServiceIdentifier();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	// Sums as BigDecimal, while getSettledAmountBySettledDate returns long; the two settled-amount
	// results differ in type and need conversion before being combined.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public BigDecimal getProducerClaimAmountBySettledDateRangeClaimStatusesProductTypesSum(
		long producerOrganizationId, long producerUserId, Date settledDateRangeBegin,
		Date settledDateRangeEnd, ClaimStatus[] claimStatuses,
		ProductType[] productTypes)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getProducerClaims(long producerOrganizationId,
		long producerPortalGroupId, int start, int end)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerClaimsByClaimTasksCount(long producerOrganizationId,
		long producerUserId, ClaimTask[] taskFilters)
		throws PortalException;

	// dateField is a String naming which claim date the range applies to, passed through without a
	// type check here.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getProducerClaimsByDateFieldDateRangeClaimStatusesProductTypesCount(
		long producerOrganizationId, long producerUserId, String dateField,
		Date dateRangeBegin, Date dateRangeEnd, ClaimStatus[] claimStatuses,
		ProductType[] productTypes)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getProducerClaimsByProductTypeClaimStatus(
		long producerOrganizationId, long producerUserId,
		ProductType productType, ClaimStatus claimStatus, int start, int end)
		throws PortalException;

	// Adds includeSubOrganizations; the shorter overload above takes no such flag and leaves that
	// choice to the implementation.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getProducerClaimsByProductTypeClaimStatus(
		long producerOrganizationId, long producerUserId,
		ProductType productType, ClaimStatus claimStatus, int start, int end,
		boolean includeSubOrganizations)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getProducerClaimsByProductTypePendingTask(
		long producerOrganizationId, long producerUserId,
		ProductType productType, ClaimTask task, int start, int end)
		throws PortalException;

	// Adds includeSubOrganizations to the pending-task query; the shorter overload above takes no
	// such flag.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Claim> getProducerClaimsByProductTypePendingTask(
		long producerOrganizationId, long producerUserId,
		ProductType productType, ClaimTask task, int start, int end,
		boolean includeSubOrganizations)
		throws PortalException;

	// Returns long, not BigDecimal like the settled-amount sum above, and filters by a single
	// productType.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long getSettledAmountBySettledDate(long producerOrganizationId,
		long producerPortalGroupId, ProductType productType,
		Date dateRangeBegin, Date dateRangeEnd)
		throws PortalException;

	// Returns search Hits rather than Claim models, so results reflect the index as kept current
	// by the @Indexable add, update and delete methods.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Hits search(long groupId, long producerOrganizationPortalGroupId,
		long producerUserId, ProductType productType,
		ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
		String claimNumber, Date settledDateFromClose, Date settledDateToClose,
		Date claimCreateDateFrom, Date claimCreateDateTo, int start, int end,
		Sort[] sorts)
		throws PortalException;

	// Same as the single-type search but accepts several productTypes at once.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Hits search(long groupId, long producerOrganizationPortalGroupId,
		long producerUserId, ProductType[] productTypes,
		ClaimStatus[] claimStatuses, ClaimTask[] claimTasks,
		String claimNumber, Date settledDateFromClose, Date settledDateToClose,
		Date claimCreateDateFrom, Date claimCreateDateTo, int start, int end,
		Sort[] sorts)
		throws PortalException;

	// No method-level annotation, so this runs under the interface's writing transaction, and a
	// PortalException rolls back whatever it changed in that transaction.
	public void sendNotifications(Claim claim, long ownerRoleId,
		long ownerUserId, String subject, String body)
		throws PortalException;

	/**
	 * Updates the claim in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param claim the claim
	 * @return the claim that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Claim updateClaim(Claim claim);
}
