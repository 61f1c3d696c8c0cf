package com.liferay.gs.raylife.core.service.persistence;

import com.liferay.gs.raylife.core.exception.NoSuchClaimException;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The persistence utility for the claim service. Gives static access to the {@link ClaimPersistence} service, looked up through an OSGi service tracker.
 *
 * @see ClaimPersistence
 */
public class ClaimUtil {

	/**
	 * @see BasePersistence#clearCache()
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * @see BasePersistence#clearCache(com.liferay.portal.kernel.model.BaseModel)
	 */
	public static void clearCache(Claim claim) {
		getPersistence().clearCache(claim);
	}

	/**
	 * @see BasePersistence#countWithDynamicQuery(DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		// Returns a long, unlike countByPolicyId, countByPolicyIdClaimStatus and countAll, which
		// return int.
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see BasePersistence#fetchByPrimaryKeys(Set)
	 */
	public static Map<Serializable, Claim> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {
		// Primary keys of claims are long, so the set holds boxed Long claim IDs.
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static List<Claim> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static List<Claim> findWithDynamicQuery(DynamicQuery dynamicQuery,
		int start, int end) {
		// start and end are positions in the result list, with end exclusive. For example, start
		// 20 and end 30 give at most 10 claims, positions 20 to 29.
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see BasePersistence#findWithDynamicQuery(DynamicQuery, int, int, OrderByComparator)
	 */
	public static List<Claim> findWithDynamicQuery(DynamicQuery dynamicQuery,
		int start, int end, OrderByComparator<Claim> orderByComparator) {
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see BasePersistence#update(com.liferay.portal.kernel.model.BaseModel)
	 */
	public static Claim update(Claim claim) {
		return getPersistence().update(claim);
	}

	/**
	 * @see BasePersistence#update(com.liferay.portal.kernel.model.BaseModel, ServiceContext)
	 */
	public static Claim update(Claim claim, ServiceContext serviceContext) {
		return getPersistence().update(claim, serviceContext);
	}

	/**
	 * Returns all the claims where policyId = &#63;.
	 *
	 * @param policyId the policy ID
	 * @return the matching claims
	 */
	public static List<Claim> findByPolicyId(long policyId) {
		// Unbounded: this loads every claim of the policy in one list. Use the ranged overloads to
		// page through a policy with many claims.
		return getPersistence().findByPolicyId(policyId);
	}

	/**
	 * Returns a range of all the claims where policyId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @return the range of matching claims
	 */
	public static List<Claim> findByPolicyId(long policyId, int start, int end) {
		return getPersistence().findByPolicyId(policyId, start, end);
	}

	/**
	 * Returns an ordered range of all the claims where policyId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching claims
	 */
	public static List<Claim> findByPolicyId(long policyId, int start, int end,
		OrderByComparator<Claim> orderByComparator) {
		return getPersistence()
				   .findByPolicyId(policyId, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the claims where policyId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching claims
	 */
	public static List<Claim> findByPolicyId(long policyId, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache) {
		// Passing useFinderCache false runs the query without reusing or filling the finder cache
		// for these arguments.
		return getPersistence()
				   .findByPolicyId(policyId, start, end, orderByComparator,
			useFinderCache);
	}

	/**
	 * Returns the first claim in the ordered set where policyId = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching claim
	 * @throws NoSuchClaimException if a matching claim could not be found
	 */
	public static Claim findByPolicyId_First(long policyId,
		OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {
		// The find and fetch pairs differ only on an empty match. findByPolicyId_First throws
		// NoSuchClaimException, while fetchByPolicyId_First returns null, so callers choose by
		// whether an absent claim is an error.
		return getPersistence().findByPolicyId_First(policyId, orderByComparator);
	}

	/**
	 * Returns the first claim in the ordered set where policyId = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching claim, or <code>null</code> if a matching claim could not be found
	 */
	public static Claim fetchByPolicyId_First(long policyId,
		OrderByComparator<Claim> orderByComparator) {
		return getPersistence()
				   .fetchByPolicyId_First(policyId, orderByComparator);
	}

	/**
	 * Returns the last claim in the ordered set where policyId = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching claim
	 * @throws NoSuchClaimException if a matching claim could not be found
	 */
	public static Claim findByPolicyId_Last(long policyId,
		OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {
		// First and last are taken in the order given by orderByComparator. For a policy with
		// exactly one claim, both return that same claim.
		return getPersistence().findByPolicyId_Last(policyId, orderByComparator);
	}

	/**
	 * Returns the last claim in the ordered set where policyId = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching claim, or <code>null</code> if a matching claim could not be found
	 */
	public static Claim fetchByPolicyId_Last(long policyId,
		OrderByComparator<Claim> orderByComparator) {
		return getPersistence()
				   .fetchByPolicyId_Last(policyId, orderByComparator);
	}

	/**
	 * Returns the claims before and after the current claim in the ordered set where policyId = &#63;.
	 *
	 * @param claimId the primary key of the current claim
	 * @param policyId the policy ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next claim
	 * @throws NoSuchClaimException if a claim with the primary key could not be found
	 */
	public static Claim[] findByPolicyId_PrevAndNext(long claimId,
		long policyId, OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {
		// The returned array holds previous, current and next in that order. claimId names the
		// current claim and is looked up by primary key.
		return getPersistence()
				   .findByPolicyId_PrevAndNext(claimId, policyId,
			orderByComparator);
	}

	/**
	 * Removes all the claims where policyId = &#63; from the database.
	 *
	 * @param policyId the policy ID
	 */
	public static void removeByPolicyId(long policyId) {
		// Deletes every claim of the policy and reports no count. Call countByPolicyId first if
		// the caller needs to know how many go.
		getPersistence().removeByPolicyId(policyId);
	}

	/**
	 * Returns the number of claims where policyId = &#63;.
	 *
	 * @param policyId the policy ID
	 * @return the number of matching claims
	 */
	public static int countByPolicyId(long policyId) {
		return getPersistence().countByPolicyId(policyId);
	}

	/**
	 * Returns all the claims where policyId = &#63; and claimStatus = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @return the matching claims
	 */
	public static List<Claim> findByPolicyIdClaimStatus(long policyId,
		String claimStatus) {
		// A single status is matched by equality. The String[] overloads below match any of
		// several statuses for the same policy.
		return getPersistence().findByPolicyIdClaimStatus(policyId, claimStatus);
	}

	/**
	 * Returns a range of all the claims where policyId = &#63; and claimStatus = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @return the range of matching claims
	 */
	public static List<Claim> findByPolicyIdClaimStatus(long policyId,
		String claimStatus, int start, int end) {
		return getPersistence()
				   .findByPolicyIdClaimStatus(policyId, claimStatus, start, end);
	}

	/**
	 * Returns an ordered range of all the claims where policyId = &#63; and claimStatus = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching claims
	 */
	public static List<Claim> findByPolicyIdClaimStatus(long policyId,
		String claimStatus, int start, int end,
		OrderByComparator<Claim> orderByComparator) {
		return getPersistence()
				   .findByPolicyIdClaimStatus(policyId, claimStatus, start,
			end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the claims where policyId = &#63; and claimStatus = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching claims
	 */
	public static List<Claim> findByPolicyIdClaimStatus(long policyId,
		String claimStatus, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache) {
		return getPersistence()
				   .findByPolicyIdClaimStatus(policyId, claimStatus, start,
			end, orderByComparator, useFinderCache);
	}

	/**
	 * Returns the first claim in the ordered set where policyId = &#63; and claimStatus = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching claim
	 * @throws NoSuchClaimException if a matching claim could not be found
	 */
	public static Claim findByPolicyIdClaimStatus_First(long policyId,
		String claimStatus, OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {
		return getPersistence()
				   .findByPolicyIdClaimStatus_First(policyId, claimStatus,
			orderByComparator);
	}

	/**
	 * Returns the first claim in the ordered set where policyId = &#63; and claimStatus = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching claim, or <code>null</code> if a matching claim could not be found
	 */
	public static Claim fetchByPolicyIdClaimStatus_First(long policyId,
		String claimStatus, OrderByComparator<Claim> orderByComparator) {
		return getPersistence()
				   .fetchByPolicyIdClaimStatus_First(policyId, claimStatus,
			orderByComparator);
	}

	/**
	 * Returns the last claim in the ordered set where policyId = &#63; and claimStatus = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching claim
	 * @throws NoSuchClaimException if a matching claim could not be found
	 */
	public static Claim findByPolicyIdClaimStatus_Last(long policyId,
		String claimStatus, OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {
		return getPersistence()
				   .findByPolicyIdClaimStatus_Last(policyId, claimStatus,
			orderByComparator);
	}

	/**
	 * Returns the last claim in the ordered set where policyId = &#63; and claimStatus = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching claim, or <code>null</code> if a matching claim could not be found
	 */
	public static Claim fetchByPolicyIdClaimStatus_Last(long policyId,
		String claimStatus, OrderByComparator<Claim> orderByComparator) {
		return getPersistence()
				   .fetchByPolicyIdClaimStatus_Last(policyId, claimStatus,
			orderByComparator);
	}

	/**
	 * Returns the claims before and after the current claim in the ordered set where policyId = &#63; and claimStatus = &#63;.
	 *
	 * @param claimId the primary key of the current claim
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next claim
	 * @throws NoSuchClaimException if a claim with the primary key could not be found
	 */
	public static Claim[] findByPolicyIdClaimStatus_PrevAndNext(long claimId,
		long policyId, String claimStatus,
		OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {
		return getPersistence()
				   .findByPolicyIdClaimStatus_PrevAndNext(claimId, policyId,
			claimStatus, orderByComparator);
	}

	/**
	 * Returns all the claims where policyId = &#63; and claimStatus = any &#63;.
	 *
	 * @param policyId the policy ID
	 * @param claimStatuses the claim statuses
	 * @return the matching claims
	 */
	public static List<Claim> findByPolicyIdClaimStatus(long policyId,
		String[] claimStatuses) {
		// Matches claims whose status equals any entry of claimStatuses. Each claim holds one
		// status, so with {"A", "B"} the result is the claims with status "A" together with those
		// with status "B".
		return getPersistence()
				   .findByPolicyIdClaimStatus(policyId, claimStatuses);
	}

	/**
	 * Returns a range of all the claims where policyId = &#63; and claimStatus = any &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param claimStatuses the claim statuses
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @return the range of matching claims
	 */
	public static List<Claim> findByPolicyIdClaimStatus(long policyId,
		String[] claimStatuses, int start, int end) {
		return getPersistence()
				   .findByPolicyIdClaimStatus(policyId, claimStatuses, start, end);
	}

	/**
	 * Returns an ordered range of all the claims where policyId = &#63; and claimStatus = any &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param claimStatuses the claim statuses
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching claims
	 */
	public static List<Claim> findByPolicyIdClaimStatus(long policyId,
		String[] claimStatuses, int start, int end,
		OrderByComparator<Claim> orderByComparator) {
		return getPersistence()
				   .findByPolicyIdClaimStatus(policyId, claimStatuses, start,
			end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the claims where policyId = &#63; and claimStatus = any &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param policyId the policy ID
	 * @param claimStatuses the claim statuses
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching claims
	 */
	public static List<Claim> findByPolicyIdClaimStatus(long policyId,
		String[] claimStatuses, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache) {
		return getPersistence()
				   .findByPolicyIdClaimStatus(policyId, claimStatuses, start,
			end, orderByComparator, useFinderCache);
	}

	/**
	 * Removes all the claims where policyId = &#63; and claimStatus = &#63; from the database.
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 */
	public static void removeByPolicyIdClaimStatus(long policyId,
		String claimStatus) {
		// Only a single-status removal exists. To remove claims of several statuses, call this
		// once per status.
		getPersistence().removeByPolicyIdClaimStatus(policyId, claimStatus);
	}

	/**
	 * Returns the number of claims where policyId = &#63; and claimStatus = &#63;.
	 *
	 * @param policyId the policy ID
	 * @param claimStatus the claim status
	 * @return the number of matching claims
	 */
	public static int countByPolicyIdClaimStatus(long policyId,
		String claimStatus) {
		// Counts claims with exactly this status within the policy. The total over all statuses of
		// a policy equals countByPolicyId.
		return getPersistence().countByPolicyIdClaimStatus(policyId, claimStatus);
	}

	/**
	 * Returns the number of claims where policyId = &#63; and claimStatus = any &#63;.
	 *
	 * @param policyId the policy ID
	 * @param claimStatuses the claim statuses
	 * @return the number of matching claims
	 */
	public static int countByPolicyIdClaimStatus(long policyId,
		String[] claimStatuses) {
		// Each claim counts at most once, even if claimStatuses repeats a value. With {"A", "A"},
		// the result equals the count for "A" alone.
		return getPersistence()
				   .countByPolicyIdClaimStatus(policyId, claimStatuses);
	}

	/**
	 * Caches the claim in the entity cache if it is enabled.
	 *
	 * @param claim the claim
	 */
	public static void cacheResult(Claim claim) {
		// Only places the claim in the entity cache. Nothing is written to the database.
		getPersistence().cacheResult(claim);
	}

	/**
	 * Caches the claims in the entity cache if it is enabled.
	 *
	 * @param claims the claims
	 */
	public static void cacheResult(List<Claim> claims) {
		getPersistence().cacheResult(claims);
	}

	/**
	 * Creates a new claim with the primary key. Does not add the claim to the database.
	 *
	 * @param claimId the primary key for the new claim
	 * @return the new claim
	 */
	public static Claim create(long claimId) {
		// Builds the claim in memory only, with the given claimId. It is not stored until passed
		// to update.
		return getPersistence().create(claimId);
	}

	/**
	 * Removes the claim with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim that was removed
	 * @throws NoSuchClaimException if a claim with the primary key could not be found
	 */
	public static Claim remove(long claimId)
		throws NoSuchClaimException {
		// Deletes the single claim with this primary key and returns it. removeByPolicyId removes
		// every claim of a policy instead.
		return getPersistence().remove(claimId);
	}

	/**
	 * Forwards the claim unchanged to ClaimPersistence.updateImpl and returns its result. Unlike
	 * update(Claim, ServiceContext), it takes no ServiceContext.
	 */
	public static Claim updateImpl(Claim claim) {
		return getPersistence().updateImpl(claim);
	}

	/**
	 * Returns the claim with the primary key or throws a {@link NoSuchClaimException} if it could not be found.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim
	 * @throws NoSuchClaimException if a claim with the primary key could not be found
	 */
	public static Claim findByPrimaryKey(long claimId)
		throws NoSuchClaimException {
		return getPersistence().findByPrimaryKey(claimId);
	}

	/**
	 * Returns the claim with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param claimId the primary key of the claim
	 * @return the claim, or <code>null</code> if a claim with the primary key could not be found
	 */
	public static Claim fetchByPrimaryKey(long claimId) {
		return getPersistence().fetchByPrimaryKey(claimId);
	}

	/**
	 * Returns all the claims.
	 *
	 * @return the claims
	 */
	public static List<Claim> findAll() {
		// Unbounded: this loads every claim of every policy. Prefer findAll(start, end) for large
		// tables.
		return getPersistence().findAll();
	}

	/**
	 * Returns a range of all the claims.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @return the range of claims
	 */
	public static List<Claim> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	/**
	 * Returns an ordered range of all the claims.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of claims
	 */
	public static List<Claim> findAll(int start, int end,
		OrderByComparator<Claim> orderByComparator) {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the claims.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link ClaimModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of claims
	 * @param end the upper bound of the range of claims (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of claims
	 */
	public static List<Claim> findAll(int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache) {
		return getPersistence()
				   .findAll(start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Removes all the claims from the database.
	 */
	public static void removeAll() {
		// Deletes every claim in the table, not those of one policy. removeByPolicyId is the
		// narrower call.
		getPersistence().removeAll();
	}

	/**
	 * Returns the number of claims.
	 *
	 * @return the number of claims
	 */
	public static int countAll() {
		return getPersistence().countAll();
	}

	/**
	 * Looked up on every call rather than cached, so a stopped and restarted persistence bundle is
	 * picked up on the next call. Returns null while no ClaimPersistence is registered, and every
	 * static method in this class then throws NullPointerException. If several are registered, the
	 * tracker returns the one with the highest service ranking.
	 */
	public static ClaimPersistence getPersistence() {
		return _serviceTracker.getService();
	}

	/**
	 * Written exactly once in the static block below and only read afterwards. Class
	 * initialization makes that single write visible to every thread before any static method here
	 * can run.
	 */
	private static ServiceTracker<ClaimPersistence, ClaimPersistence> _serviceTracker;

	static {
		// FrameworkUtil.getBundle returns the bundle whose class loader defined ClaimPersistence,
		// or null when the class was loaded outside an OSGi framework. In that case the next
		// statement throws inside class initialization, and every later use of ClaimUtil fails
		// with NoClassDefFoundError rather than a clear message.
		Bundle bundle = FrameworkUtil.getBundle(ClaimPersistence.class);

		// With a null customizer the tracker keeps the registered service objects themselves, so
		// getService() returns the ClaimPersistence implementation with no wrapping. Matching is
		// by the interface name ClaimPersistence, so any bundle registering under that interface
		// is picked up.
		ServiceTracker<ClaimPersistence, ClaimPersistence> serviceTracker = new ServiceTracker<ClaimPersistence, ClaimPersistence>(bundle.getBundleContext(),
				ClaimPersistence.class, null);

		// Until open() runs, the tracker tracks nothing and getService() returns null. It is
		// opened once, when the class is first initialized, and nothing in this class ever closes
		// it.
		serviceTracker.open();

		// The tracker is stored in the static field only after it is opened, so no caller can
		// reach a tracker that is not yet tracking.
		_serviceTracker = serviceTracker;
	}
}
