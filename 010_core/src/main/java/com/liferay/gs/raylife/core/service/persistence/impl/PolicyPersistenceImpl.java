/*
 * Reads and writes Policy rows in Raylife_Policy, keyed by a long policyId. The entity is
 * searchable through seven column sets, among them company with producer, application, account,
 * account with policy number, company with status, and policy number alone. Each finder family has
 * the same shape: list overloads narrow down to one call of _find, First, Last and PrevAndNext are
 * built from those lists, and remove and count reuse the same column set. _find and _count build
 * SQL from FinderSQLHelper.getWhere and bind values through FinderSQLHelper.bind in matching
 * order. The status finder also takes an array of statuses, which turns into an IN list. Writes go
 * through updateImpl, and cacheResult keeps nothing.
 */
package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.exception.NoSuchPolicyException;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.model.impl.PolicyImpl;
import com.liferay.gs.raylife.core.model.impl.PolicyModelImpl;
import com.liferay.gs.raylife.core.service.persistence.PolicyPersistence;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.Type;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence implementation for the Policy entity.
 * Finders run SQL on the Raylife_Policy table.
 */
public class PolicyPersistenceImpl
	extends BasePersistenceImpl<Policy> implements PolicyPersistence {

	/**
	 * Registers the Policy interface, PolicyImpl and the long key type with BasePersistenceImpl
	 * before any lookup runs.
	 */
	public PolicyPersistenceImpl() {
		setModelClass(Policy.class);
		setModelImplClass(PolicyImpl.class);
		setModelPKClass(long.class);
	}

	@Override
	public List<Policy> findByProducerUserId(
		long companyId, long producerUserId) {

		return findByProducerUserId(
			companyId, producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			null);
	}

	@Override
	public List<Policy> findByProducerUserId(
		long companyId, long producerUserId, int start, int end) {

		return findByProducerUserId(
			companyId, producerUserId, start, end, null);
	}

	@Override
	public List<Policy> findByProducerUserId(
		long companyId, long producerUserId, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return findByProducerUserId(
			companyId, producerUserId, start, end, orderByComparator, true);
	}

	/**
	 * Both arguments are boxed Longs, so getWhere writes " WHERE companyId = ? AND producerUserId
	 * = ?" and bind adds each as a long. useFinderCache is not read.
	 */
	@Override
	public List<Policy> findByProducerUserId(
		long companyId, long producerUserId, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_PRODUCERUSERID,
			new Object[] {companyId, producerUserId}, start, end,
			orderByComparator);
	}

	@Override
	public Policy findByProducerUserId_First(
			long companyId, long producerUserId,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByProducerUserId_First(
			companyId, producerUserId, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_PRODUCERUSERID,
						new Object[] {companyId, producerUserId}));
		}

		return policy;
	}

	/**
	 * Requests the range [0, 1). Without a comparator the database returns at most one row; with
	 * one, every match is loaded and sorted before the first is kept.
	 */
	@Override
	public Policy fetchByProducerUserId_First(
		long companyId, long producerUserId,
		OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByProducerUserId(
			companyId, producerUserId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Policy findByProducerUserId_Last(
			long companyId, long producerUserId,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByProducerUserId_Last(
			companyId, producerUserId, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_PRODUCERUSERID,
						new Object[] {companyId, producerUserId}));
		}

		return policy;
	}

	/**
	 * Loads all matching rows to pick the last, so a producer with many policies costs a full
	 * read. No match returns null.
	 */
	@Override
	public Policy fetchByProducerUserId_Last(
		long companyId, long producerUserId,
		OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByProducerUserId(
			companyId, producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	/**
	 * A missing policyId throws NoSuchPolicyException from findByPrimaryKey before the list is
	 * read. The returned array is [previous, policy, next], with nulls at the edges or when the
	 * policy is not in this producer's list.
	 */
	@Override
	public Policy[] findByProducerUserId_PrevAndNext(
			long policyId, long companyId, long producerUserId,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = findByPrimaryKey(policyId);

		List<Policy> list = findByProducerUserId(
			companyId, producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(policy, list);
	}

	/**
	 * Reads the whole match list into memory, then removes each policy separately.
	 */
	@Override
	public void removeByProducerUserId(long companyId, long producerUserId) {
		for (Policy policy : findByProducerUserId(companyId, producerUserId)) {
			remove(policy);
		}
	}

	/**
	 * Uses the same column set as the finder, so the count always agrees with the size of the
	 * unranged findByProducerUserId result at that moment.
	 */
	@Override
	public int countByProducerUserId(long companyId, long producerUserId) {
		return _count(
			_FINDER_COLUMNS_PRODUCERUSERID,
			new Object[] {companyId, producerUserId});
	}

	@Override
	public List<Policy> findByApplicationId(long applicationId) {
		return findByApplicationId(
			applicationId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Policy> findByApplicationId(
		long applicationId, int start, int end) {

		return findByApplicationId(applicationId, start, end, null);
	}

	@Override
	public List<Policy> findByApplicationId(
		long applicationId, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return findByApplicationId(
			applicationId, start, end, orderByComparator, true);
	}

	/**
	 * A single column gives " WHERE applicationId = ?" with one long bound.
	 */
	@Override
	public List<Policy> findByApplicationId(
		long applicationId, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_APPLICATIONID, new Object[] {applicationId}, start,
			end, orderByComparator);
	}

	@Override
	public Policy findByApplicationId_First(
			long applicationId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByApplicationId_First(
			applicationId, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_APPLICATIONID,
						new Object[] {applicationId}));
		}

		return policy;
	}

	/**
	 * Returns null instead of throwing when the application has no policy;
	 * findByApplicationId_First is the throwing form.
	 */
	@Override
	public Policy fetchByApplicationId_First(
		long applicationId, OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByApplicationId(
			applicationId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Policy findByApplicationId_Last(
			long applicationId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByApplicationId_Last(
			applicationId, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_APPLICATIONID,
						new Object[] {applicationId}));
		}

		return policy;
	}

	/**
	 * Without a comparator, last means last in PolicyModelImpl.ORDER_BY_SQL order.
	 */
	@Override
	public Policy fetchByApplicationId_Last(
		long applicationId, OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByApplicationId(
			applicationId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	/**
	 * The policy is loaded by key first, so a missing policyId never reaches _getPrevAndNext.
	 */
	@Override
	public Policy[] findByApplicationId_PrevAndNext(
			long policyId, long applicationId,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = findByPrimaryKey(policyId);

		List<Policy> list = findByApplicationId(
			applicationId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(policy, list);
	}

	/**
	 * Removes matches one by one; an application with no policies leaves the table unchanged.
	 */
	@Override
	public void removeByApplicationId(long applicationId) {
		for (Policy policy : findByApplicationId(applicationId)) {
			remove(policy);
		}
	}

	@Override
	public int countByApplicationId(long applicationId) {
		return _count(
			_FINDER_COLUMNS_APPLICATIONID, new Object[] {applicationId});
	}

	@Override
	public List<Policy> findByAccountEntryId(long accountEntryId) {
		return findByAccountEntryId(
			accountEntryId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Policy> findByAccountEntryId(
		long accountEntryId, int start, int end) {

		return findByAccountEntryId(accountEntryId, start, end, null);
	}

	@Override
	public List<Policy> findByAccountEntryId(
		long accountEntryId, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return findByAccountEntryId(
			accountEntryId, start, end, orderByComparator, true);
	}

	/**
	 * Matches on accountEntryId alone, with no company condition in the WHERE text.
	 */
	@Override
	public List<Policy> findByAccountEntryId(
		long accountEntryId, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_ACCOUNTENTRYID, new Object[] {accountEntryId},
			start, end, orderByComparator);
	}

	@Override
	public Policy findByAccountEntryId_First(
			long accountEntryId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByAccountEntryId_First(
			accountEntryId, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_ACCOUNTENTRYID,
						new Object[] {accountEntryId}));
		}

		return policy;
	}

	@Override
	public Policy fetchByAccountEntryId_First(
		long accountEntryId, OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByAccountEntryId(
			accountEntryId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	/**
	 * The exception text comes from getKey; for accountEntryId 7 it reads "No Policy exists with
	 * the key {accountEntryId=7}".
	 */
	@Override
	public Policy findByAccountEntryId_Last(
			long accountEntryId, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByAccountEntryId_Last(
			accountEntryId, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_ACCOUNTENTRYID,
						new Object[] {accountEntryId}));
		}

		return policy;
	}

	@Override
	public Policy fetchByAccountEntryId_Last(
		long accountEntryId, OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByAccountEntryId(
			accountEntryId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Policy[] findByAccountEntryId_PrevAndNext(
			long policyId, long accountEntryId,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = findByPrimaryKey(policyId);

		List<Policy> list = findByAccountEntryId(
			accountEntryId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(policy, list);
	}

	@Override
	public void removeByAccountEntryId(long accountEntryId) {
		for (Policy policy : findByAccountEntryId(accountEntryId)) {
			remove(policy);
		}
	}

	@Override
	public int countByAccountEntryId(long accountEntryId) {
		return _count(
			_FINDER_COLUMNS_ACCOUNTENTRYID, new Object[] {accountEntryId});
	}

	@Override
	public List<Policy> findByAE_PN(long accountEntryId, String policyNumber) {
		return findByAE_PN(
			accountEntryId, policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			null);
	}

	@Override
	public List<Policy> findByAE_PN(
		long accountEntryId, String policyNumber, int start, int end) {

		return findByAE_PN(accountEntryId, policyNumber, start, end, null);
	}

	@Override
	public List<Policy> findByAE_PN(
		long accountEntryId, String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return findByAE_PN(
			accountEntryId, policyNumber, start, end, orderByComparator, true);
	}

	/**
	 * A null or empty policyNumber becomes "(policyNumber IS NULL OR policyNumber = '')" and is
	 * not bound. For account 7 and a null number, the query is " WHERE accountEntryId = ? AND
	 * (policyNumber IS NULL OR policyNumber = '')" with one bound value.
	 */
	@Override
	public List<Policy> findByAE_PN(
		long accountEntryId, String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_AE_PN, new Object[] {accountEntryId, policyNumber},
			start, end, orderByComparator);
	}

	/**
	 * With a null number the key text reads "{accountEntryId=7, policyNumber=null}", because
	 * getKey appends values through StringBuilder.append.
	 */
	@Override
	public Policy findByAE_PN_First(
			long accountEntryId, String policyNumber,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByAE_PN_First(
			accountEntryId, policyNumber, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_AE_PN,
						new Object[] {accountEntryId, policyNumber}));
		}

		return policy;
	}

	@Override
	public Policy fetchByAE_PN_First(
		long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByAE_PN(
			accountEntryId, policyNumber, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Policy findByAE_PN_Last(
			long accountEntryId, String policyNumber,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByAE_PN_Last(
			accountEntryId, policyNumber, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_AE_PN,
						new Object[] {accountEntryId, policyNumber}));
		}

		return policy;
	}

	@Override
	public Policy fetchByAE_PN_Last(
		long accountEntryId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByAE_PN(
			accountEntryId, policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Policy[] findByAE_PN_PrevAndNext(
			long policyId, long accountEntryId, String policyNumber,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = findByPrimaryKey(policyId);

		List<Policy> list = findByAE_PN(
			accountEntryId, policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(policy, list);
	}

	/**
	 * Passing null or "" removes that account's policies whose policyNumber is null or empty,
	 * because the same getWhere rule applies.
	 */
	@Override
	public void removeByAE_PN(long accountEntryId, String policyNumber) {
		for (Policy policy : findByAE_PN(accountEntryId, policyNumber)) {
			remove(policy);
		}
	}

	@Override
	public int countByAE_PN(long accountEntryId, String policyNumber) {
		return _count(
			_FINDER_COLUMNS_AE_PN, new Object[] {accountEntryId, policyNumber});
	}

	@Override
	public List<Policy> findByPolicyStatus(
		long companyId, String policyStatus) {

		return findByPolicyStatus(
			companyId, policyStatus, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			null);
	}

	@Override
	public List<Policy> findByPolicyStatus(
		long companyId, String policyStatus, int start, int end) {

		return findByPolicyStatus(companyId, policyStatus, start, end, null);
	}

	@Override
	public List<Policy> findByPolicyStatus(
		long companyId, String policyStatus, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return findByPolicyStatus(
			companyId, policyStatus, start, end, orderByComparator, true);
	}

	/**
	 * A single status binds one string; null or "" selects the company's rows with a null or empty
	 * status.
	 */
	@Override
	public List<Policy> findByPolicyStatus(
		long companyId, String policyStatus, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_POLICYSTATUS,
			new Object[] {companyId, policyStatus}, start, end,
			orderByComparator);
	}

	@Override
	public Policy findByPolicyStatus_First(
			long companyId, String policyStatus,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByPolicyStatus_First(
			companyId, policyStatus, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_POLICYSTATUS,
						new Object[] {companyId, policyStatus}));
		}

		return policy;
	}

	@Override
	public Policy fetchByPolicyStatus_First(
		long companyId, String policyStatus,
		OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByPolicyStatus(
			companyId, policyStatus, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	/**
	 * Loads every policy of the company with this status in order to return the last one.
	 */
	@Override
	public Policy findByPolicyStatus_Last(
			long companyId, String policyStatus,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByPolicyStatus_Last(
			companyId, policyStatus, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_POLICYSTATUS,
						new Object[] {companyId, policyStatus}));
		}

		return policy;
	}

	@Override
	public Policy fetchByPolicyStatus_Last(
		long companyId, String policyStatus,
		OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByPolicyStatus(
			companyId, policyStatus, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Policy[] findByPolicyStatus_PrevAndNext(
			long policyId, long companyId, String policyStatus,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = findByPrimaryKey(policyId);

		List<Policy> list = findByPolicyStatus(
			companyId, policyStatus, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(policy, list);
	}

	/**
	 * Shares _FINDER_COLUMNS_POLICYSTATUS with the single-status form. For two statuses getWhere
	 * writes "policyStatus IN (?, ?)" and bind adds each element in turn. An empty array becomes
	 * "1 = 0" and matches nothing. A null array is not an Object[], so it takes the null-string
	 * branch and matches null or empty statuses.
	 */
	@Override
	public List<Policy> findByPolicyStatus(
		long companyId, String[] policyStatuses) {

		return findByPolicyStatus(
			companyId, policyStatuses, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			null);
	}

	@Override
	public List<Policy> findByPolicyStatus(
		long companyId, String[] policyStatuses, int start, int end) {

		return findByPolicyStatus(companyId, policyStatuses, start, end, null);
	}

	@Override
	public List<Policy> findByPolicyStatus(
		long companyId, String[] policyStatuses, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return findByPolicyStatus(
			companyId, policyStatuses, start, end, orderByComparator, true);
	}

	/**
	 * Range and comparator rules are those of _find. The IN list holds one placeholder per
	 * element, so a very long array gives a long SQL string.
	 */
	@Override
	public List<Policy> findByPolicyStatus(
		long companyId, String[] policyStatuses, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_POLICYSTATUS,
			new Object[] {companyId, policyStatuses}, start, end,
			orderByComparator);
	}

	/**
	 * Only the single-status form has a remove; it deletes matches one at a time.
	 */
	@Override
	public void removeByPolicyStatus(long companyId, String policyStatus) {
		for (Policy policy : findByPolicyStatus(companyId, policyStatus)) {
			remove(policy);
		}
	}

	@Override
	public int countByPolicyStatus(long companyId, String policyStatus) {
		return _count(
			_FINDER_COLUMNS_POLICYSTATUS,
			new Object[] {companyId, policyStatus});
	}

	/**
	 * An empty array counts 0, through "1 = 0", without touching the status column.
	 */
	@Override
	public int countByPolicyStatus(long companyId, String[] policyStatuses) {
		return _count(
			_FINDER_COLUMNS_POLICYSTATUS,
			new Object[] {companyId, policyStatuses});
	}

	@Override
	public List<Policy> findByA_P(long applicationId, String policyNumber) {
		return findByA_P(
			applicationId, policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			null);
	}

	@Override
	public List<Policy> findByA_P(
		long applicationId, String policyNumber, int start, int end) {

		return findByA_P(applicationId, policyNumber, start, end, null);
	}

	@Override
	public List<Policy> findByA_P(
		long applicationId, String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return findByA_P(
			applicationId, policyNumber, start, end, orderByComparator, true);
	}

	/**
	 * The values go to the columns named in _FINDER_COLUMNS_A_P by position: applicationId first,
	 * the string argument second.
	 */
	@Override
	public List<Policy> findByA_P(
		long applicationId, String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_A_P, new Object[] {applicationId, policyNumber},
			start, end, orderByComparator);
	}

	@Override
	public Policy findByA_P_First(
			long applicationId, String policyNumber,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByA_P_First(
			applicationId, policyNumber, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_A_P,
						new Object[] {applicationId, policyNumber}));
		}

		return policy;
	}

	@Override
	public Policy fetchByA_P_First(
		long applicationId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByA_P(
			applicationId, policyNumber, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	/**
	 * Throws NoSuchPolicyException with the application and string value in the key when
	 * fetchByA_P_Last returns null.
	 */
	@Override
	public Policy findByA_P_Last(
			long applicationId, String policyNumber,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByA_P_Last(
			applicationId, policyNumber, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_A_P,
						new Object[] {applicationId, policyNumber}));
		}

		return policy;
	}

	@Override
	public Policy fetchByA_P_Last(
		long applicationId, String policyNumber,
		OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByA_P(
			applicationId, policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Policy[] findByA_P_PrevAndNext(
			long policyId, long applicationId, String policyNumber,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = findByPrimaryKey(policyId);

		List<Policy> list = findByA_P(
			applicationId, policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(policy, list);
	}

	@Override
	public void removeByA_P(long applicationId, String policyNumber) {
		for (Policy policy : findByA_P(applicationId, policyNumber)) {
			remove(policy);
		}
	}

	@Override
	public int countByA_P(long applicationId, String policyNumber) {
		return _count(
			_FINDER_COLUMNS_A_P, new Object[] {applicationId, policyNumber});
	}

	/**
	 * The WHERE text holds only policyNumber, so matches can come from any account or company.
	 */
	@Override
	public List<Policy> findByPolicyNumber(String policyNumber) {
		return findByPolicyNumber(
			policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Policy> findByPolicyNumber(
		String policyNumber, int start, int end) {

		return findByPolicyNumber(policyNumber, start, end, null);
	}

	@Override
	public List<Policy> findByPolicyNumber(
		String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		return findByPolicyNumber(
			policyNumber, start, end, orderByComparator, true);
	}

	@Override
	public List<Policy> findByPolicyNumber(
		String policyNumber, int start, int end,
		OrderByComparator<Policy> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_POLICYNUMBER, new Object[] {policyNumber}, start,
			end, orderByComparator);
	}

	@Override
	public Policy findByPolicyNumber_First(
			String policyNumber, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByPolicyNumber_First(
			policyNumber, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_POLICYNUMBER,
						new Object[] {policyNumber}));
		}

		return policy;
	}

	/**
	 * With several policies sharing the number, which one comes first depends on the comparator,
	 * or on ORDER_BY_SQL when it is null.
	 */
	@Override
	public Policy fetchByPolicyNumber_First(
		String policyNumber, OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByPolicyNumber(
			policyNumber, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Policy findByPolicyNumber_Last(
			String policyNumber, OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = fetchByPolicyNumber_Last(
			policyNumber, orderByComparator);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_POLICYNUMBER,
						new Object[] {policyNumber}));
		}

		return policy;
	}

	@Override
	public Policy fetchByPolicyNumber_Last(
		String policyNumber, OrderByComparator<Policy> orderByComparator) {

		List<Policy> list = findByPolicyNumber(
			policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	/**
	 * The neighbours come from the policy-number list, so they may belong to other accounts.
	 */
	@Override
	public Policy[] findByPolicyNumber_PrevAndNext(
			long policyId, String policyNumber,
			OrderByComparator<Policy> orderByComparator)
		throws NoSuchPolicyException {

		Policy policy = findByPrimaryKey(policyId);

		List<Policy> list = findByPolicyNumber(
			policyNumber, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(policy, list);
	}

	@Override
	public void removeByPolicyNumber(String policyNumber) {
		for (Policy policy : findByPolicyNumber(policyNumber)) {
			remove(policy);
		}
	}

	/**
	 * A null or empty number counts the rows with a null or empty policyNumber.
	 */
	@Override
	public int countByPolicyNumber(String policyNumber) {
		return _count(
			_FINDER_COLUMNS_POLICYNUMBER, new Object[] {policyNumber});
	}

	@Override
	public void cacheResult(Policy policy) {
		// Rows are read from the database on every call, so there is nothing to keep.
	}

	@Override
	public void cacheResult(List<Policy> policies) {
	}

	/**
	 * Creates only an in-memory PolicyImpl flagged as new; updateImpl saves it later.
	 */
	@Override
	public Policy create(long policyId) {
		Policy policy = new PolicyImpl();

		policy.setNew(true);
		policy.setPrimaryKey(policyId);

		return policy;
	}

	/**
	 * Looks the row up first, so a missing id raises NoSuchPolicyException carrying the id instead
	 * of reaching remove(policy).
	 */
	@Override
	public Policy remove(long policyId) throws NoSuchPolicyException {
		Policy policy = fetchByPrimaryKey(policyId);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + policyId);
		}

		return remove(policy);
	}

	/**
	 * A new entity is saved and then marked not new, so saving the same object again merges rather
	 * than inserting twice. Errors pass through processException, and the session is closed in
	 * finally.
	 */
	@Override
	public Policy updateImpl(Policy policy) {
		Session session = null;

		try {
			session = openSession();

			if (policy.isNew()) {
				session.save(policy);

				policy.setNew(false);
			}
			else {
				session.merge(policy);
			}
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}

		return policy;
	}

	/**
	 * Same lookup as fetchByPrimaryKey, but a missing row becomes an exception with the id
	 * appended to the message.
	 */
	@Override
	public Policy findByPrimaryKey(long policyId) throws NoSuchPolicyException {
		Policy policy = fetchByPrimaryKey(policyId);

		if (policy == null) {
			throw new NoSuchPolicyException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + policyId);
		}

		return policy;
	}

	@Override
	public Policy fetchByPrimaryKey(long policyId) {
		return fetchByPrimaryKey((Serializable)policyId);
	}

	/**
	 * Does one fetch per key, with no batching; keys with no row are absent from the result.
	 */
	@Override
	public Map<Serializable, Policy> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, Policy> map = new HashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			Policy policy = fetchByPrimaryKey(primaryKey);

			if (policy != null) {
				map.put(primaryKey, policy);
			}
		}

		return map;
	}

	@Override
	public List<Policy> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Policy> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<Policy> findAll(
		int start, int end, OrderByComparator<Policy> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<Policy> findAll(
		int start, int end, OrderByComparator<Policy> orderByComparator,
		boolean useFinderCache) {

		// Empty arrays give no WHERE text and no bound values, so the whole table is read.
		return _find(
			new String[0], new Object[0], start, end, orderByComparator);
	}

	/**
	 * Loads every policy into memory before removing each one.
	 */
	@Override
	public void removeAll() {
		for (Policy policy : findAll()) {
			remove(policy);
		}
	}

	@Override
	public int countAll() {
		return _count(new String[0], new Object[0]);
	}

	/**
	 * For countByPolicyStatus(companyId, two statuses), the SQL is the count query plus " WHERE
	 * companyId = ? AND policyStatus IN (?, ?)", and three values are bound.
	 */
	private int _count(String[] columns, Object[] values) {
		Session session = null;

		try {
			session = openSession();

			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_COUNT_POLICY + FinderSQLHelper.getWhere(columns, values));

			q.addScalar(COUNT_COLUMN_NAME, Type.LONG);

			FinderSQLHelper.bind(q, values);

			Long count = (Long)q.uniqueResult();

			return count.intValue();
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Without a comparator the rows come in ORDER_BY_SQL order and the database cuts
	 * the range. With one, all matching rows are sorted in Java first.
	 */
	private List<Policy> _find(
		String[] columns, Object[] values, int start, int end,
		OrderByComparator<Policy> orderByComparator) {

		Session session = null;

		try {
			session = openSession();

			// The select, the WHERE text and ORDER_BY_SQL are joined in this order; bind then
			// fills the placeholders in the order getWhere wrote them.
			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_SELECT_POLICY + FinderSQLHelper.getWhere(columns, values) +
					PolicyModelImpl.ORDER_BY_SQL);

			q.addEntity(PolicyModelImpl.TABLE_NAME, PolicyImpl.class);

			FinderSQLHelper.bind(q, values);

			// With no comparator, start and end go to QueryUtil.list, so the dialect limits the
			// rows in the database.
			if (orderByComparator == null) {
				return FinderSQLHelper.toList(
					QueryUtil.list(q, getDialect(), start, end), Policy.class);
			}

			List<Policy> list = FinderSQLHelper.toList(
				QueryUtil.list(q, getDialect(), QueryUtil.ALL_POS, QueryUtil.ALL_POS),
				Policy.class);

			// Every matching row is in memory here. subList then clamps the range to the list, for
			// example [2, 10) on 5 rows yields rows 2 to 4.
			list.sort(orderByComparator::compare);

			return FinderSQLHelper.subList(list, start, end);
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * indexOf uses the model's equals; for [a, b, c] and policy c the result is [b, c, null].
	 */
	private Policy[] _getPrevAndNext(Policy policy, List<Policy> list) {
		Policy[] array = new PolicyImpl[3];

		int index = list.indexOf(policy);

		if (index > 0) {
			array[0] = list.get(index - 1);
		}

		array[1] = policy;

		if ((index >= 0) && (index < (list.size() - 1))) {
			array[2] = list.get(index + 1);
		}

		return array;
	}

	/**
	 * Each array lists, in order, the column names that getWhere writes into the SQL; a finder's
	 * value array must follow the same order.
	 */
	private static final String[] _FINDER_COLUMNS_PRODUCERUSERID = {
		"companyId", "producerUserId"
	};

	private static final String[] _FINDER_COLUMNS_APPLICATIONID = {
		"applicationId"
	};

	private static final String[] _FINDER_COLUMNS_ACCOUNTENTRYID = {
		"accountEntryId"
	};

	private static final String[] _FINDER_COLUMNS_AE_PN = {
		"accountEntryId", "policyNumber"
	};

	/**
	 * Serves both the single-status and the array-of-statuses finders; getWhere decides between "=
	 * ?" and IN from the runtime type of the value.
	 */
	private static final String[] _FINDER_COLUMNS_POLICYSTATUS = {
		"companyId", "policyStatus"
	};

	// The second column is the product type: PolicyLocalServiceImpl passes
	// ProductType.getDatabaseValue() here, and the model tracks productType for
	// a finder.
	private static final String[] _FINDER_COLUMNS_A_P = {
		"applicationId", "productType"
	};

	private static final String[] _FINDER_COLUMNS_POLICYNUMBER = {
		"policyNumber"
	};

	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No Policy exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No Policy exists with the primary key ";

	/**
	 * The count query aliases its result as COUNT_VALUE; _count reads it back as a LONG scalar.
	 */
	private static final String _SQL_COUNT_POLICY =
		"SELECT COUNT(*) AS COUNT_VALUE FROM Raylife_Policy";

	private static final String _SQL_SELECT_POLICY =
		"SELECT * FROM Raylife_Policy";

}
