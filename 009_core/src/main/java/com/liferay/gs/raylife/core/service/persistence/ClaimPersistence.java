/*
 * Declares the persistence contract for Claim entities. Lookups are keyed by policyId, by policyId
 * with one claim status, or by policyId with an array of statuses, each with list, ranged, ordered
 * and cache-flagged overloads. The single-status and policyId keys also get first, last and
 * prev-and-next forms. Primary-key create, remove, find and fetch, the bulk findAll, removeAll and
 * countAll, and cacheResult complete it. BasePersistence supplies the generic operations.
 */
package com.liferay.gs.raylife.core.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.exception.NoSuchClaimException;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * The bnd ProviderType marker means the implementing bundle is expected to implement it. Added
 * methods affect implementers, while consumers only call it.
 */
@ProviderType
public interface ClaimPersistence extends BasePersistence<Claim> {

	public Map<Serializable, Claim> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys);

	/**
	 * start and end select a slice of the policyId matches; the widest overload adds ordering and
	 * whether to use the finder cache.
	 */
	public java.util.List<Claim> findByPolicyId(long policyId);

	public java.util.List<Claim> findByPolicyId(
		long policyId, int start, int end);

	public java.util.List<Claim> findByPolicyId(
		long policyId, int start, int end,
		OrderByComparator<Claim> orderByComparator);

	public java.util.List<Claim> findByPolicyId(
		long policyId, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache);

	/**
	 * The find forms declare NoSuchClaimException, while each fetch form that follows declares no
	 * checked exception.
	 */
	public Claim findByPolicyId_First(
			long policyId, OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException;

	public Claim fetchByPolicyId_First(
		long policyId, OrderByComparator<Claim> orderByComparator);

	public Claim findByPolicyId_Last(
			long policyId, OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException;

	public Claim fetchByPolicyId_Last(
		long policyId, OrderByComparator<Claim> orderByComparator);

	/**
	 * claimId names the current claim among the policyId matches. Both leading parameters are
	 * long, so callers and implementations must keep this order.
	 */
	public Claim[] findByPolicyId_PrevAndNext(
			long claimId, long policyId,
			OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException;

	public void removeByPolicyId(long policyId);

	public int countByPolicyId(long policyId);

	/**
	 * Narrows the policyId finders to one claimStatus string, with the same overload ladder.
	 */
	public java.util.List<Claim> findByPolicyIdClaimStatus(
		long policyId, String claimStatus);

	public java.util.List<Claim> findByPolicyIdClaimStatus(
		long policyId, String claimStatus, int start, int end);

	public java.util.List<Claim> findByPolicyIdClaimStatus(
		long policyId, String claimStatus, int start, int end,
		OrderByComparator<Claim> orderByComparator);

	public java.util.List<Claim> findByPolicyIdClaimStatus(
		long policyId, String claimStatus, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache);

	public Claim findByPolicyIdClaimStatus_First(
			long policyId, String claimStatus,
			OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException;

	public Claim fetchByPolicyIdClaimStatus_First(
		long policyId, String claimStatus,
		OrderByComparator<Claim> orderByComparator);

	public Claim findByPolicyIdClaimStatus_Last(
			long policyId, String claimStatus,
			OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException;

	public Claim fetchByPolicyIdClaimStatus_Last(
		long policyId, String claimStatus,
		OrderByComparator<Claim> orderByComparator);

	public Claim[] findByPolicyIdClaimStatus_PrevAndNext(
			long claimId, long policyId, String claimStatus,
			OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException;

	/**
	 * The array overloads take several claimStatuses in one query. Only list and count forms exist
	 * for the array, with no first, last, prev-and-next or remove variant.
	 */
	public java.util.List<Claim> findByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses);

	public java.util.List<Claim> findByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses, int start, int end);

	public java.util.List<Claim> findByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses, int start, int end,
		OrderByComparator<Claim> orderByComparator);

	public java.util.List<Claim> findByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache);

	/**
	 * Removal takes a single claimStatus, so clearing several statuses takes one call per status.
	 */
	public void removeByPolicyIdClaimStatus(long policyId, String claimStatus);

	public int countByPolicyIdClaimStatus(long policyId, String claimStatus);

	public int countByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses);

	public void cacheResult(Claim claim);

	public void cacheResult(java.util.List<Claim> claims);

	/**
	 * create takes claimId from the caller. remove and findByPrimaryKey declare
	 * NoSuchClaimException, while fetchByPrimaryKey declares none.
	 */
	public Claim create(long claimId);

	public Claim remove(long claimId) throws NoSuchClaimException;

	public Claim updateImpl(Claim claim);

	public Claim findByPrimaryKey(long primaryKey)
		throws NoSuchClaimException;

	public Claim fetchByPrimaryKey(long primaryKey);

	public java.util.List<Claim> findAll();

	public java.util.List<Claim> findAll(int start, int end);

	public java.util.List<Claim> findAll(
		int start, int end, OrderByComparator<Claim> orderByComparator);

	/**
	 * The findAll overloads need no filter key and follow the same four-step shape as the finders.
	 */
	public java.util.List<Claim> findAll(
		int start, int end, OrderByComparator<Claim> orderByComparator,
		boolean useFinderCache);

	/**
	 * removeAll and countAll act on every Claim the implementation stores, with no key to narrow
	 * them.
	 */
	public void removeAll();

	public int countAll();

}
