/*
 * Stores and loads Claim entities in the Raylife_Claim table through Liferay persistence sessions.
 * The public finders filter by policyId, by policyId with claimStatus, or by nothing, and all of
 * them call _find or _count. Those two helpers build SQL from a column list and a matching value
 * array and hand both to FinderSQLHelper. The first, last, previous/next and remove-by methods
 * work on the lists those finders return. Nothing is cached, so every read opens and closes its
 * own session, and writes go through updateImpl, which saves new entities and merges existing
 * ones.
 */
package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.exception.NoSuchClaimException;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.impl.ClaimImpl;
import com.liferay.gs.raylife.core.model.impl.ClaimModelImpl;
import com.liferay.gs.raylife.core.service.persistence.ClaimPersistence;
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
 * The persistence implementation for the Claim entity.
 * Finders run SQL on the Raylife_Claim table.
 */
public class ClaimPersistenceImpl
	extends BasePersistenceImpl<Claim> implements ClaimPersistence {

	/**
	 * Registers the interface, the implementation class and the long key type with the base class,
	 * which its generic fetchByPrimaryKey(Serializable) relies on.
	 */
	public ClaimPersistenceImpl() {
		setModelClass(Claim.class);
		setModelImplClass(ClaimImpl.class);
		setModelPKClass(long.class);
	}

	@Override
	public List<Claim> findByPolicyId(long policyId) {
		return findByPolicyId(
			policyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Claim> findByPolicyId(long policyId, int start, int end) {
		return findByPolicyId(policyId, start, end, null);
	}

	@Override
	public List<Claim> findByPolicyId(
		long policyId, int start, int end,
		OrderByComparator<Claim> orderByComparator) {

		return findByPolicyId(policyId, start, end, orderByComparator, true);
	}

	@Override
	public List<Claim> findByPolicyId(
		long policyId, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache) {

		// The useFinderCache flag is accepted but not passed on, because _find reads the database
		// on every call.
		return _find(
			_FINDER_COLUMNS_POLICYID, new Object[] {policyId}, start, end,
			orderByComparator);
	}

	@Override
	public Claim findByPolicyId_First(
			long policyId, OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {

		// Turns the null from the fetch variant into an exception whose message names the policyId
		// key.
		Claim claim = fetchByPolicyId_First(policyId, orderByComparator);

		if (claim == null) {
			throw new NoSuchClaimException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_POLICYID,
						new Object[] {policyId}));
		}

		return claim;
	}

	@Override
	public Claim fetchByPolicyId_First(
		long policyId, OrderByComparator<Claim> orderByComparator) {

		// Asks for the range 0 to 1, so at most one row comes back after ordering.
		List<Claim> list = findByPolicyId(policyId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Claim findByPolicyId_Last(
			long policyId, OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {

		Claim claim = fetchByPolicyId_Last(policyId, orderByComparator);

		if (claim == null) {
			throw new NoSuchClaimException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_POLICYID,
						new Object[] {policyId}));
		}

		return claim;
	}

	@Override
	public Claim fetchByPolicyId_Last(
		long policyId, OrderByComparator<Claim> orderByComparator) {

		// Loads every matching row and takes the last one, so the cost grows with the number of
		// claims on the policy.
		List<Claim> list = findByPolicyId(
			policyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Claim[] findByPolicyId_PrevAndNext(
			long claimId, long policyId,
			OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {

		// Fails with NoSuchClaimException before any list query if claimId does not exist.
		Claim claim = findByPrimaryKey(claimId);

		List<Claim> list = findByPolicyId(
			policyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return _getPrevAndNext(claim, list);
	}

	@Override
	public void removeByPolicyId(long policyId) {
		// Loads the matching claims first and then removes them one at a time through the base
		// class remove, one call per claim.
		for (Claim claim : findByPolicyId(policyId)) {
			remove(claim);
		}
	}

	@Override
	public int countByPolicyId(long policyId) {
		// Same filter as findByPolicyId, so the count matches the size of the unbounded list.
		return _count(_FINDER_COLUMNS_POLICYID, new Object[] {policyId});
	}

	@Override
	public List<Claim> findByPolicyIdClaimStatus(
		long policyId, String claimStatus) {

		return findByPolicyIdClaimStatus(
			policyId, claimStatus, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Claim> findByPolicyIdClaimStatus(
		long policyId, String claimStatus, int start, int end) {

		return findByPolicyIdClaimStatus(
			policyId, claimStatus, start, end, null);
	}

	@Override
	public List<Claim> findByPolicyIdClaimStatus(
		long policyId, String claimStatus, int start, int end,
		OrderByComparator<Claim> orderByComparator) {

		return findByPolicyIdClaimStatus(
			policyId, claimStatus, start, end, orderByComparator, true);
	}

	@Override
	public List<Claim> findByPolicyIdClaimStatus(
		long policyId, String claimStatus, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache) {

		// Values are listed in the same order as the column names, policyId then claimStatus,
		// which is the order the helper pairs them in.
		return _find(
			_FINDER_COLUMNS_POLICYIDCLAIMSTATUS,
			new Object[] {policyId, claimStatus}, start, end,
			orderByComparator);
	}

	@Override
	public Claim findByPolicyIdClaimStatus_First(
			long policyId, String claimStatus,
			OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {

		Claim claim = fetchByPolicyIdClaimStatus_First(
			policyId, claimStatus, orderByComparator);

		if (claim == null) {
			throw new NoSuchClaimException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_POLICYIDCLAIMSTATUS,
						new Object[] {policyId, claimStatus}));
		}

		return claim;
	}

	@Override
	public Claim fetchByPolicyIdClaimStatus_First(
		long policyId, String claimStatus,
		OrderByComparator<Claim> orderByComparator) {

		List<Claim> list = findByPolicyIdClaimStatus(
			policyId, claimStatus, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Claim findByPolicyIdClaimStatus_Last(
			long policyId, String claimStatus,
			OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {

		Claim claim = fetchByPolicyIdClaimStatus_Last(
			policyId, claimStatus, orderByComparator);

		if (claim == null) {
			throw new NoSuchClaimException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_POLICYIDCLAIMSTATUS,
						new Object[] {policyId, claimStatus}));
		}

		return claim;
	}

	@Override
	public Claim fetchByPolicyIdClaimStatus_Last(
		long policyId, String claimStatus,
		OrderByComparator<Claim> orderByComparator) {

		// As with the policy-only variant, all matching rows are loaded just to return the final
		// one.
		List<Claim> list = findByPolicyIdClaimStatus(
			policyId, claimStatus, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Claim[] findByPolicyIdClaimStatus_PrevAndNext(
			long claimId, long policyId, String claimStatus,
			OrderByComparator<Claim> orderByComparator)
		throws NoSuchClaimException {

		Claim claim = findByPrimaryKey(claimId);

		// The list is built with the same comparator, so the neighbours follow the order the
		// caller sees in the full list.
		List<Claim> list = findByPolicyIdClaimStatus(
			policyId, claimStatus, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(claim, list);
	}

	@Override
	public List<Claim> findByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses) {

		return findByPolicyIdClaimStatus(
			policyId, claimStatuses, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			null);
	}

	@Override
	public List<Claim> findByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses, int start, int end) {

		return findByPolicyIdClaimStatus(
			policyId, claimStatuses, start, end, null);
	}

	@Override
	public List<Claim> findByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses, int start, int end,
		OrderByComparator<Claim> orderByComparator) {

		return findByPolicyIdClaimStatus(
			policyId, claimStatuses, start, end, orderByComparator, true);
	}

	@Override
	public List<Claim> findByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses, int start, int end,
		OrderByComparator<Claim> orderByComparator, boolean useFinderCache) {

		// The whole status array goes in as the single value for the claimStatus column, and
		// FinderSQLHelper receives it unchanged.
		return _find(
			_FINDER_COLUMNS_POLICYIDCLAIMSTATUS,
			new Object[] {policyId, claimStatuses}, start, end,
			orderByComparator);
	}

	@Override
	public void removeByPolicyIdClaimStatus(long policyId, String claimStatus) {
		for (Claim claim : findByPolicyIdClaimStatus(policyId, claimStatus)) {
			remove(claim);
		}
	}

	@Override
	public int countByPolicyIdClaimStatus(long policyId, String claimStatus) {
		return _count(
			_FINDER_COLUMNS_POLICYIDCLAIMSTATUS,
			new Object[] {policyId, claimStatus});
	}

	@Override
	public int countByPolicyIdClaimStatus(
		long policyId, String[] claimStatuses) {

		// Counts with the array as the claimStatus value, mirroring the array form of
		// findByPolicyIdClaimStatus.
		return _count(
			_FINDER_COLUMNS_POLICYIDCLAIMSTATUS,
			new Object[] {policyId, claimStatuses});
	}

	@Override
	public void cacheResult(Claim claim) {
		// Rows are read from the database on every call, so there is nothing to keep.
	}

	@Override
	public void cacheResult(List<Claim> claims) {
	}

	@Override
	public Claim create(long claimId) {
		// Builds the entity in memory only and writes nothing to the database until it is passed
		// to an update.
		Claim claim = new ClaimImpl();

		// Marking it new makes updateImpl call save instead of merge the first time it is stored.
		claim.setNew(true);
		claim.setPrimaryKey(claimId);

		return claim;
	}

	@Override
	public Claim remove(long claimId) throws NoSuchClaimException {
		// Checks existence first, so a missing key gives a NoSuchClaimException naming the primary
		// key before the base class remove runs.
		Claim claim = fetchByPrimaryKey(claimId);

		if (claim == null) {
			throw new NoSuchClaimException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + claimId);
		}

		return remove(claim);
	}

	@Override
	public Claim updateImpl(Claim claim) {
		Session session = null;

		try {
			session = openSession();

			// A new entity is inserted and then flagged as not new, so a later update of the same
			// object merges instead of inserting again.
			if (claim.isNew()) {
				session.save(claim);

				claim.setNew(false);
			}
			else {
				session.merge(claim);
			}
		}
		catch (Exception exception) {
			// Any session failure is converted by the base class, and the finally block still
			// closes the session.
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}

		return claim;
	}

	@Override
	public Claim findByPrimaryKey(long claimId) throws NoSuchClaimException {
		Claim claim = fetchByPrimaryKey(claimId);

		if (claim == null) {
			throw new NoSuchClaimException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + claimId);
		}

		return claim;
	}

	@Override
	public Claim fetchByPrimaryKey(long claimId) {
		// The boxing cast sends the call to the base class lookup registered in the constructor.
		return fetchByPrimaryKey((Serializable)claimId);
	}

	@Override
	public Map<Serializable, Claim> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, Claim> map = new HashMap<>();

		// Looks up each key separately, one database read per key; missing keys are left out, so
		// an empty set gives an empty map.
		for (Serializable primaryKey : primaryKeys) {
			Claim claim = fetchByPrimaryKey(primaryKey);

			if (claim != null) {
				map.put(primaryKey, claim);
			}
		}

		return map;
	}

	@Override
	public List<Claim> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Claim> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<Claim> findAll(
		int start, int end, OrderByComparator<Claim> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<Claim> findAll(
		int start, int end, OrderByComparator<Claim> orderByComparator,
		boolean useFinderCache) {

		// Empty column and value arrays mean no filter columns, so every row in the table is a
		// candidate.
		return _find(
			new String[0], new Object[0], start, end, orderByComparator);
	}

	@Override
	public void removeAll() {
		// Loads the whole table and deletes row by row through remove.
		for (Claim claim : findAll()) {
			remove(claim);
		}
	}

	@Override
	public int countAll() {
		return _count(new String[0], new Object[0]);
	}

	/**
	 * Shared counter for every count method: the columns and values add the filter to the COUNT(*)
	 * query, and the values are bound before it runs.
	 */
	private int _count(String[] columns, Object[] values) {
		Session session = null;

		try {
			session = openSession();

			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_COUNT_CLAIM + FinderSQLHelper.getWhere(columns, values));

			// Declares COUNT_VALUE as a long scalar so uniqueResult returns a Long, which is then
			// narrowed to int.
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
	private List<Claim> _find(
		String[] columns, Object[] values, int start, int end,
		OrderByComparator<Claim> orderByComparator) {

		Session session = null;

		try {
			session = openSession();

			// Appending ClaimModelImpl.ORDER_BY_SQL gives the rows a fixed default order, which
			// the range cut and the first/last methods depend on when no comparator is passed.
			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_SELECT_CLAIM + FinderSQLHelper.getWhere(columns, values) +
					ClaimModelImpl.ORDER_BY_SQL);

			// Maps each result row onto ClaimImpl, so the query returns entities rather than raw
			// column arrays.
			q.addEntity(ClaimModelImpl.TABLE_NAME, ClaimImpl.class);

			FinderSQLHelper.bind(q, values);

			if (orderByComparator == null) {
				// Here the dialect applies start and end in the database; with start 0 and end 1
				// at most one row is fetched.
				return FinderSQLHelper.toList(
					QueryUtil.list(q, getDialect(), start, end), Claim.class);
			}

			// With a comparator the range cannot be cut in SQL, because the Java sort must see
			// every match; the full list is sorted and then trimmed to start and end.
			List<Claim> list = FinderSQLHelper.toList(
				QueryUtil.list(q, getDialect(), QueryUtil.ALL_POS, QueryUtil.ALL_POS),
				Claim.class);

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
	 * Returns three slots: the claim before the given one, the claim itself and the claim after
	 * it, using list.indexOf to find its position.
	 */
	private Claim[] _getPrevAndNext(Claim claim, List<Claim> list) {
		Claim[] array = new ClaimImpl[3];

		int index = list.indexOf(claim);

		// For a list of three claims with the given one at index 1, slot 0 gets list[0] and slot 2
		// gets list[2]; at index 0 slot 0 stays null.
		if (index > 0) {
			array[0] = list.get(index - 1);
		}

		array[1] = claim;

		// For a claim not in the list indexOf gives -1, so both neighbour slots stay null; for the
		// last claim slot 2 stays null.
		if ((index >= 0) && (index < (list.size() - 1))) {
			array[2] = list.get(index + 1);
		}

		return array;
	}

	/**
	 * Column names for the policy finders; any value array passed with them must have one value
	 * per name, in the same order.
	 */
	private static final String[] _FINDER_COLUMNS_POLICYID = {"policyId"};

	private static final String[] _FINDER_COLUMNS_POLICYIDCLAIMSTATUS = {
		"policyId", "claimStatus"
	};

	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No Claim exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No Claim exists with the primary key ";

	/**
	 * The COUNT_VALUE alias is the scalar name that _count reads back through COUNT_COLUMN_NAME.
	 */
	private static final String _SQL_COUNT_CLAIM =
		"SELECT COUNT(*) AS COUNT_VALUE FROM Raylife_Claim";

	private static final String _SQL_SELECT_CLAIM =
		"SELECT * FROM Raylife_Claim";

}
