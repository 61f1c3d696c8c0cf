/*
 * Exposes each Policy persistence operation as a static method, so callers need no injected
 * reference. Each method gets the current PolicyPersistence through getPersistence and passes its
 * arguments, return value and any exception through unchanged. The only shared state is the static
 * ServiceTracker. It is built and opened in the static initializer during class initialization, so
 * it is ready before any method body runs. Lookups come in families keyed by one or two columns,
 * each with list, paged, sorted and cache-flag overloads, alongside primary-key, dynamic-query,
 * cache and bulk operations.
 */
package com.liferay.gs.raylife.core.service.persistence;

import com.liferay.gs.raylife.core.exception.NoSuchPolicyException;
import com.liferay.gs.raylife.core.model.Policy;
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
 * Holds no instance state and declares no constructor; all of its behaviour is static, so it is
 * used through the class name and not through instances.
 */
public class PolicyUtil {

	/**
	 * Forwards to the persistence's no-argument clearCache; this class caches nothing itself, so
	 * whatever is cleared lives in the tracked service.
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * Passes one Policy so the persistence can scope the clear, unlike the no-argument overload
	 * above, which passes nothing.
	 */
	public static void clearCache(Policy policy) {
		getPersistence().clearCache(policy);
	}

	/**
	 * Returns a long, unlike the int-returning countBy methods and countAll below, so this count
	 * is not capped at Integer.MAX_VALUE by this signature.
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * Takes a set of keys typed as Serializable and returns a map from key to Policy; both pass
	 * straight through, so what the map holds for keys without a row is decided by the
	 * persistence.
	 */
	public static Map<Serializable, Policy> fetchByPrimaryKeys(Set<Serializable> primaryKeys) {
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	 * The caller builds the DynamicQuery and this method forwards it as given; this overload
	 * passes no range, while the next two add start and end and then a comparator.
	 */
	public static List<Policy> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * start and end are handed over untouched, so their meaning and any defaulting come from the
	 * persistence and not from this wrapper.
	 */
	public static List<Policy> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end) {
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Adds an OrderByComparator typed to Policy; the wrapper picks no ordering of its own, so
	 * passing one is the only way to set the order through this call.
	 */
	public static List<Policy> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Forwards to the persistence's update. The two-argument overload below also passes a
	 * ServiceContext, and updateImpl further down is a separate entry point.
	 */
	public static Policy update(Policy policy) {
		return getPersistence().update(policy);
	}

	public static Policy update(Policy policy, ServiceContext serviceContext) {
		return getPersistence().update(policy, serviceContext);
	}

	/**
	 * First of four list overloads for the groupId plus producerUserId lookup. Each later overload
	 * adds one more parameter (range, then comparator, then cache flag) and forwards all of them,
	 * so any difference in behaviour between them lives entirely in the persistence.
	 */
	public static List<Policy> findByProducerUserId(long groupId, long producerUserId) {
		return getPersistence().findByProducerUserId(groupId, producerUserId);
	}

	public static List<Policy> findByProducerUserId(long groupId, long producerUserId, int start, int end) {
		return getPersistence().findByProducerUserId(groupId, producerUserId, start, end);
	}

	public static List<Policy> findByProducerUserId(long groupId, long producerUserId, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findByProducerUserId(groupId, producerUserId, start, end, orderByComparator);
	}

	/**
	 * useFinderCache is forwarded unchanged; the shorter overloads carry no such flag and leave
	 * the choice to the persistence.
	 */
	public static List<Policy> findByProducerUserId(long groupId, long producerUserId, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByProducerUserId(groupId, producerUserId, start, end, orderByComparator,
			useFinderCache);
	}

	/**
	 * Declares NoSuchPolicyException, while fetchByProducerUserId_First below declares no checked
	 * exception; the same find/fetch pairing repeats for every First and Last method in this
	 * class.
	 */
	public static Policy findByProducerUserId_First(long groupId, long producerUserId,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByProducerUserId_First(groupId, producerUserId, orderByComparator);
	}

	public static Policy fetchByProducerUserId_First(long groupId, long producerUserId,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByProducerUserId_First(groupId, producerUserId, orderByComparator);
	}

	public static Policy findByProducerUserId_Last(long groupId, long producerUserId,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByProducerUserId_Last(groupId, producerUserId, orderByComparator);
	}

	public static Policy fetchByProducerUserId_Last(long groupId, long producerUserId,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByProducerUserId_Last(groupId, producerUserId, orderByComparator);
	}

	/**
	 * Takes a policyId in addition to the two filter values and the comparator, and returns a
	 * Policy array instead of a single Policy; the array's size and contents are set by the
	 * persistence.
	 */
	public static Policy[] findByProducerUserId_PrevAndNext(long policyId, long groupId, long producerUserId,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByProducerUserId_PrevAndNext(policyId, groupId, producerUserId, orderByComparator);
	}

	/**
	 * Returns nothing, so a caller cannot learn from this call how many rows it affected;
	 * countByProducerUserId with the same two values gives a figure before the call.
	 */
	public static void removeByProducerUserId(long groupId, long producerUserId) {
		getPersistence().removeByProducerUserId(groupId, producerUserId);
	}

	public static int countByProducerUserId(long groupId, long producerUserId) {
		return getPersistence().countByProducerUserId(groupId, producerUserId);
	}

	/**
	 * Single-column lookup by applicationId. Unlike the producer lookup it takes no groupId, so
	 * this signature does not scope it to a group.
	 */
	public static List<Policy> findByApplicationId(long applicationId) {
		return getPersistence().findByApplicationId(applicationId);
	}

	public static List<Policy> findByApplicationId(long applicationId, int start, int end) {
		return getPersistence().findByApplicationId(applicationId, start, end);
	}

	public static List<Policy> findByApplicationId(long applicationId, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findByApplicationId(applicationId, start, end, orderByComparator);
	}

	public static List<Policy> findByApplicationId(long applicationId, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByApplicationId(applicationId, start, end, orderByComparator, useFinderCache);
	}

	public static Policy findByApplicationId_First(long applicationId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		return getPersistence().findByApplicationId_First(applicationId, orderByComparator);
	}

	public static Policy fetchByApplicationId_First(long applicationId,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByApplicationId_First(applicationId, orderByComparator);
	}

	public static Policy findByApplicationId_Last(long applicationId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		return getPersistence().findByApplicationId_Last(applicationId, orderByComparator);
	}

	public static Policy fetchByApplicationId_Last(long applicationId,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByApplicationId_Last(applicationId, orderByComparator);
	}

	/**
	 * Like every PrevAndNext method here, it takes the policyId first, followed by the same filter
	 * value and comparator that the First and Last methods use.
	 */
	public static Policy[] findByApplicationId_PrevAndNext(long policyId, long applicationId,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByApplicationId_PrevAndNext(policyId, applicationId, orderByComparator);
	}

	public static void removeByApplicationId(long applicationId) {
		getPersistence().removeByApplicationId(applicationId);
	}

	public static int countByApplicationId(long applicationId) {
		return getPersistence().countByApplicationId(applicationId);
	}

	/**
	 * The accountEntryId lookups mirror the applicationId family overload for overload, differing
	 * only in the column value passed.
	 */
	public static List<Policy> findByAccountEntryId(long accountEntryId) {
		return getPersistence().findByAccountEntryId(accountEntryId);
	}

	public static List<Policy> findByAccountEntryId(long accountEntryId, int start, int end) {
		return getPersistence().findByAccountEntryId(accountEntryId, start, end);
	}

	public static List<Policy> findByAccountEntryId(long accountEntryId, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findByAccountEntryId(accountEntryId, start, end, orderByComparator);
	}

	public static List<Policy> findByAccountEntryId(long accountEntryId, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByAccountEntryId(accountEntryId, start, end, orderByComparator, useFinderCache);
	}

	public static Policy findByAccountEntryId_First(long accountEntryId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		return getPersistence().findByAccountEntryId_First(accountEntryId, orderByComparator);
	}

	public static Policy fetchByAccountEntryId_First(long accountEntryId,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByAccountEntryId_First(accountEntryId, orderByComparator);
	}

	public static Policy findByAccountEntryId_Last(long accountEntryId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		return getPersistence().findByAccountEntryId_Last(accountEntryId, orderByComparator);
	}

	public static Policy fetchByAccountEntryId_Last(long accountEntryId,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByAccountEntryId_Last(accountEntryId, orderByComparator);
	}

	public static Policy[] findByAccountEntryId_PrevAndNext(long policyId, long accountEntryId,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByAccountEntryId_PrevAndNext(policyId, accountEntryId, orderByComparator);
	}

	public static void removeByAccountEntryId(long accountEntryId) {
		getPersistence().removeByAccountEntryId(accountEntryId);
	}

	public static int countByAccountEntryId(long accountEntryId) {
		return getPersistence().countByAccountEntryId(accountEntryId);
	}

	/**
	 * Two-part key of accountEntryId plus a policyNumber String. The String is forwarded as given,
	 * so how null or letter case is handled is decided by the persistence.
	 */
	public static List<Policy> findByAE_PN(long accountEntryId, String policyNumber) {
		return getPersistence().findByAE_PN(accountEntryId, policyNumber);
	}

	public static List<Policy> findByAE_PN(long accountEntryId, String policyNumber, int start, int end) {
		return getPersistence().findByAE_PN(accountEntryId, policyNumber, start, end);
	}

	public static List<Policy> findByAE_PN(long accountEntryId, String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findByAE_PN(accountEntryId, policyNumber, start, end, orderByComparator);
	}

	public static List<Policy> findByAE_PN(long accountEntryId, String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByAE_PN(accountEntryId, policyNumber, start, end, orderByComparator,
			useFinderCache);
	}

	public static Policy findByAE_PN_First(long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByAE_PN_First(accountEntryId, policyNumber, orderByComparator);
	}

	public static Policy fetchByAE_PN_First(long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByAE_PN_First(accountEntryId, policyNumber, orderByComparator);
	}

	public static Policy findByAE_PN_Last(long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByAE_PN_Last(accountEntryId, policyNumber, orderByComparator);
	}

	public static Policy fetchByAE_PN_Last(long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByAE_PN_Last(accountEntryId, policyNumber, orderByComparator);
	}

	public static Policy[] findByAE_PN_PrevAndNext(long policyId, long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByAE_PN_PrevAndNext(policyId, accountEntryId, policyNumber, orderByComparator);
	}

	public static void removeByAE_PN(long accountEntryId, String policyNumber) {
		getPersistence().removeByAE_PN(accountEntryId, policyNumber);
	}

	public static int countByAE_PN(long accountEntryId, String policyNumber) {
		return getPersistence().countByAE_PN(accountEntryId, policyNumber);
	}

	/**
	 * Status is matched within a groupId; this family has a second set of overloads further down
	 * that take a String array of statuses.
	 */
	public static List<Policy> findByPolicyStatus(long groupId, String policyStatus) {
		return getPersistence().findByPolicyStatus(groupId, policyStatus);
	}

	public static List<Policy> findByPolicyStatus(long groupId, String policyStatus, int start, int end) {
		return getPersistence().findByPolicyStatus(groupId, policyStatus, start, end);
	}

	public static List<Policy> findByPolicyStatus(long groupId, String policyStatus, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findByPolicyStatus(groupId, policyStatus, start, end, orderByComparator);
	}

	public static List<Policy> findByPolicyStatus(long groupId, String policyStatus, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByPolicyStatus(groupId, policyStatus, start, end, orderByComparator,
			useFinderCache);
	}

	public static Policy findByPolicyStatus_First(long groupId, String policyStatus,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByPolicyStatus_First(groupId, policyStatus, orderByComparator);
	}

	public static Policy fetchByPolicyStatus_First(long groupId, String policyStatus,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByPolicyStatus_First(groupId, policyStatus, orderByComparator);
	}

	public static Policy findByPolicyStatus_Last(long groupId, String policyStatus,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByPolicyStatus_Last(groupId, policyStatus, orderByComparator);
	}

	public static Policy fetchByPolicyStatus_Last(long groupId, String policyStatus,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByPolicyStatus_Last(groupId, policyStatus, orderByComparator);
	}

	public static Policy[] findByPolicyStatus_PrevAndNext(long policyId, long groupId, String policyStatus,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByPolicyStatus_PrevAndNext(policyId, groupId, policyStatus, orderByComparator);
	}

	/**
	 * Array variant of the status lookup, which filters on several statuses within one group in a
	 * single call. It exists only in list and count forms, with no First, Last, PrevAndNext or
	 * remove overload taking an array.
	 */
	public static List<Policy> findByPolicyStatus(long groupId, String[] policyStatuses) {
		return getPersistence().findByPolicyStatus(groupId, policyStatuses);
	}

	public static List<Policy> findByPolicyStatus(long groupId, String[] policyStatuses, int start, int end) {
		return getPersistence().findByPolicyStatus(groupId, policyStatuses, start, end);
	}

	public static List<Policy> findByPolicyStatus(long groupId, String[] policyStatuses, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findByPolicyStatus(groupId, policyStatuses, start, end, orderByComparator);
	}

	public static List<Policy> findByPolicyStatus(long groupId, String[] policyStatuses, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByPolicyStatus(groupId, policyStatuses, start, end, orderByComparator,
			useFinderCache);
	}

	/**
	 * Removal takes a single status only, so removing several statuses means one call per value.
	 */
	public static void removeByPolicyStatus(long groupId, String policyStatus) {
		getPersistence().removeByPolicyStatus(groupId, policyStatus);
	}

	public static int countByPolicyStatus(long groupId, String policyStatus) {
		return getPersistence().countByPolicyStatus(groupId, policyStatus);
	}

	/**
	 * Counts across the array of statuses, pairing with the array-based findByPolicyStatus
	 * overloads above.
	 */
	public static int countByPolicyStatus(long groupId, String[] policyStatuses) {
		return getPersistence().countByPolicyStatus(groupId, policyStatuses);
	}

	/**
	 * Keyed by applicationId plus a productType String, narrowing the applicationId lookup by one
	 * more column.
	 */
	public static List<Policy> findByA_P(long applicationId, String productType) {
		return getPersistence().findByA_P(applicationId, productType);
	}

	public static List<Policy> findByA_P(long applicationId, String productType, int start, int end) {
		return getPersistence().findByA_P(applicationId, productType, start, end);
	}

	public static List<Policy> findByA_P(long applicationId, String productType, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findByA_P(applicationId, productType, start, end, orderByComparator);
	}

	public static List<Policy> findByA_P(long applicationId, String productType, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByA_P(applicationId, productType, start, end, orderByComparator, useFinderCache);
	}

	public static Policy findByA_P_First(long applicationId, String productType,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByA_P_First(applicationId, productType, orderByComparator);
	}

	public static Policy fetchByA_P_First(long applicationId, String productType,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByA_P_First(applicationId, productType, orderByComparator);
	}

	public static Policy findByA_P_Last(long applicationId, String productType,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByA_P_Last(applicationId, productType, orderByComparator);
	}

	public static Policy fetchByA_P_Last(long applicationId, String productType,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByA_P_Last(applicationId, productType, orderByComparator);
	}

	public static Policy[] findByA_P_PrevAndNext(long policyId, long applicationId, String productType,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByA_P_PrevAndNext(policyId, applicationId, productType, orderByComparator);
	}

	public static void removeByA_P(long applicationId, String productType) {
		getPersistence().removeByA_P(applicationId, productType);
	}

	public static int countByA_P(long applicationId, String productType) {
		return getPersistence().countByA_P(applicationId, productType);
	}

	/**
	 * Filters on policyNumber alone, with no accountEntryId argument, in contrast to the
	 * findByAE_PN family above.
	 */
	public static List<Policy> findByPolicyNumber(String policyNumber) {
		return getPersistence().findByPolicyNumber(policyNumber);
	}

	public static List<Policy> findByPolicyNumber(String policyNumber, int start, int end) {
		return getPersistence().findByPolicyNumber(policyNumber, start, end);
	}

	public static List<Policy> findByPolicyNumber(String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().findByPolicyNumber(policyNumber, start, end, orderByComparator);
	}

	public static List<Policy> findByPolicyNumber(String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByPolicyNumber(policyNumber, start, end, orderByComparator, useFinderCache);
	}

	public static Policy findByPolicyNumber_First(String policyNumber, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		return getPersistence().findByPolicyNumber_First(policyNumber, orderByComparator);
	}

	public static Policy fetchByPolicyNumber_First(String policyNumber,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByPolicyNumber_First(policyNumber, orderByComparator);
	}

	public static Policy findByPolicyNumber_Last(String policyNumber, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		return getPersistence().findByPolicyNumber_Last(policyNumber, orderByComparator);
	}

	public static Policy fetchByPolicyNumber_Last(String policyNumber,
		OrderByComparator<Policy> orderByComparator) {

		return getPersistence().fetchByPolicyNumber_Last(policyNumber, orderByComparator);
	}

	public static Policy[] findByPolicyNumber_PrevAndNext(long policyId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) throws NoSuchPolicyException {

		return getPersistence().findByPolicyNumber_PrevAndNext(policyId, policyNumber, orderByComparator);
	}

	public static void removeByPolicyNumber(String policyNumber) {
		getPersistence().removeByPolicyNumber(policyNumber);
	}

	public static int countByPolicyNumber(String policyNumber) {
		return getPersistence().countByPolicyNumber(policyNumber);
	}

	/**
	 * Hands one Policy to the persistence's cacheResult; the list overload below passes many at
	 * once, and the clearCache methods at the top are the calls that target the same cache.
	 */
	public static void cacheResult(Policy policy) {
		getPersistence().cacheResult(policy);
	}

	public static void cacheResult(List<Policy> policies) {
		getPersistence().cacheResult(policies);
	}

	/**
	 * Forwards only the policyId to the persistence's create and calls nothing else, so any
	 * storing of the returned Policy happens through a later update call and not here.
	 */
	public static Policy create(long policyId) {
		return getPersistence().create(policyId);
	}

	/**
	 * Removes by primary key and declares NoSuchPolicyException; the Policy returned is whatever
	 * the persistence hands back for the removed row.
	 */
	public static Policy remove(long policyId) throws NoSuchPolicyException {
		return getPersistence().remove(policyId);
	}

	/**
	 * Forwards to updateImpl and not to update, so the two update paths reach different
	 * persistence methods and may differ in behaviour there.
	 */
	public static Policy updateImpl(Policy policy) {
		return getPersistence().updateImpl(policy);
	}

	/**
	 * Primary-key lookup in find and fetch forms; the find form declares NoSuchPolicyException and
	 * the fetch form below declares none.
	 */
	public static Policy findByPrimaryKey(long policyId) throws NoSuchPolicyException {
		return getPersistence().findByPrimaryKey(policyId);
	}

	public static Policy fetchByPrimaryKey(long policyId) {
		return getPersistence().fetchByPrimaryKey(policyId);
	}

	/**
	 * Unbounded list of every Policy the persistence returns; the start and end overloads below
	 * page through large tables instead of loading them whole.
	 */
	public static List<Policy> findAll() {
		return getPersistence().findAll();
	}

	public static List<Policy> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	public static List<Policy> findAll(int start, int end, OrderByComparator<Policy> orderByComparator) {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	public static List<Policy> findAll(int start, int end, OrderByComparator<Policy> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findAll(start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Deletes through the persistence with no filter and returns nothing; countAll afterwards
	 * reports what remains.
	 */
	public static void removeAll() {
		getPersistence().removeAll();
	}

	/**
	 * Returns int, as do the column-keyed count methods, whereas countWithDynamicQuery returns
	 * long.
	 */
	public static int countAll() {
		return getPersistence().countAll();
	}

	/**
	 * Looks up the tracked service on every call and does not cache it, so each delegating method
	 * uses whichever PolicyPersistence the tracker holds at that moment. ServiceTracker.getService
	 * returns null when no service is tracked, and the chained call then throws
	 * NullPointerException.
	 */
	public static PolicyPersistence getPersistence() {
		return _serviceTracker.getService();
	}

	/**
	 * Set once by the static initializer and read by getPersistence. It is not final, but only the
	 * initializer assigns it in this class.
	 */
	private static ServiceTracker<PolicyPersistence, PolicyPersistence> _serviceTracker;

	static {
		// FrameworkUtil.getBundle finds the bundle that loaded PolicyPersistence, and that
		// bundle's context is what the tracker uses to watch the service registry. Outside an OSGi
		// framework getBundle returns null, and class initialization fails on the next call.
		Bundle bundle = FrameworkUtil.getBundle(PolicyPersistence.class);

		// With a null customizer the tracker keeps the registered service objects as they are,
		// matched by the PolicyPersistence class name.
		ServiceTracker<PolicyPersistence, PolicyPersistence> serviceTracker = new ServiceTracker<PolicyPersistence, PolicyPersistence>(
			bundle.getBundleContext(), PolicyPersistence.class, null);

		// getService returns nothing until the tracker is opened, so open runs before the tracker
		// is published to the field.
		serviceTracker.open();

		// Assigned only after open succeeds, so getPersistence never sees an unopened tracker. If
		// any step above throws, the class fails to initialize, and later uses throw
		// NoClassDefFoundError.
		_serviceTracker = serviceTracker;
	}

}
