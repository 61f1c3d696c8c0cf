/*
 * Reads, writes, counts and deletes SalesGoal rows in the Raylife_SalesGoal table with hand-built
 * SQL. It has three finder families: by producer user id, by month, year and producer (M_Y_U), and
 * by month, year, product type and producer (M_Y_P_U). Each family exposes list, first, last,
 * prev/next, remove and count forms. All lists come from the private _find helper and all counts
 * from _count, and both build a WHERE clause from a column array paired by position with a value
 * array. Nothing is cached between calls. A new entity is stored only when updateImpl inserts it,
 * and later updates merge it.
 */
package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException;
import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.gs.raylife.core.model.impl.SalesGoalImpl;
import com.liferay.gs.raylife.core.model.impl.SalesGoalModelImpl;
import com.liferay.gs.raylife.core.service.persistence.SalesGoalPersistence;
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
 * The persistence implementation for the SalesGoal entity.
 * Finders run SQL on the Raylife_SalesGoal table.
 */
public class SalesGoalPersistenceImpl
	extends BasePersistenceImpl<SalesGoal> implements SalesGoalPersistence {

	/**
	 * Tells the base class which model interface, implementation class and long key type this
	 * persistence serves; its generic primary-key lookups need these before use.
	 */
	public SalesGoalPersistenceImpl() {
		setModelClass(SalesGoal.class);
		setModelImplClass(SalesGoalImpl.class);
		setModelPKClass(long.class);
	}

	@Override
	public List<SalesGoal> findByProducerUserId(long producerUserId) {
		// Shortest overload; ALL_POS for start and end and a null comparator return every matching
		// row in ORDER_BY_SQL order.
		return findByProducerUserId(
			producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<SalesGoal> findByProducerUserId(
		long producerUserId, int start, int end) {

		return findByProducerUserId(producerUserId, start, end, null);
	}

	@Override
	public List<SalesGoal> findByProducerUserId(
		long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator) {

		return findByProducerUserId(
			producerUserId, start, end, orderByComparator, true);
	}

	@Override
	public List<SalesGoal> findByProducerUserId(
		long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator, boolean useFinderCache) {

		// The useFinderCache argument is not passed on, so this call takes the same query path as
		// the overloads above.
		return _find(
			_FINDER_COLUMNS_PRODUCERUSERID, new Object[] {producerUserId},
			start, end, orderByComparator);
	}

	@Override
	public SalesGoal findByProducerUserId_First(
			long producerUserId, OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		// Throws NoSuchSalesGoalException when the producer has no goals; the message carries the
		// key text built from the producerUserId column and its value.
		SalesGoal salesGoal = fetchByProducerUserId_First(
			producerUserId, orderByComparator);

		if (salesGoal == null) {
			throw new NoSuchSalesGoalException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_PRODUCERUSERID,
						new Object[] {producerUserId}));
		}

		return salesGoal;
	}

	@Override
	public SalesGoal fetchByProducerUserId_First(
		long producerUserId, OrderByComparator<SalesGoal> orderByComparator) {

		// Asks for start 0 and end 1, one row; with a comparator, _find sorts the producer's full
		// list in Java before keeping that row.
		List<SalesGoal> list = findByProducerUserId(
			producerUserId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public SalesGoal findByProducerUserId_Last(
			long producerUserId, OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		SalesGoal salesGoal = fetchByProducerUserId_Last(
			producerUserId, orderByComparator);

		if (salesGoal == null) {
			throw new NoSuchSalesGoalException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_PRODUCERUSERID,
						new Object[] {producerUserId}));
		}

		return salesGoal;
	}

	@Override
	public SalesGoal fetchByProducerUserId_Last(
		long producerUserId, OrderByComparator<SalesGoal> orderByComparator) {

		// Loads the full list for the producer, because the last row is only known once all rows
		// are ordered; for five rows index 4 is returned.
		List<SalesGoal> list = findByProducerUserId(
			producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public SalesGoal[] findByProducerUserId_PrevAndNext(
			long salesGoalId, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		// Looks up the goal by key first, so a missing salesGoalId throws before the producer's
		// list is read.
		SalesGoal salesGoal = findByPrimaryKey(salesGoalId);

		List<SalesGoal> list = findByProducerUserId(
			producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(salesGoal, list);
	}

	@Override
	public void removeByProducerUserId(long producerUserId) {
		// Each goal is deleted with its own remove call; a producer with no goals leaves the table
		// unchanged.
		for (SalesGoal salesGoal : findByProducerUserId(producerUserId)) {
			remove(salesGoal);
		}
	}

	@Override
	public int countByProducerUserId(long producerUserId) {
		// The returned number is the COUNT(*) of rows for the producer, with no range or order
		// applied.
		return _count(
			_FINDER_COLUMNS_PRODUCERUSERID, new Object[] {producerUserId});
	}

	@Override
	public List<SalesGoal> findByM_Y_U(
		int month, int year, long producerUserId) {

		return findByM_Y_U(
			month, year, producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			null);
	}

	@Override
	public List<SalesGoal> findByM_Y_U(
		int month, int year, long producerUserId, int start, int end) {

		return findByM_Y_U(month, year, producerUserId, start, end, null);
	}

	@Override
	public List<SalesGoal> findByM_Y_U(
		int month, int year, long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator) {

		return findByM_Y_U(
			month, year, producerUserId, start, end, orderByComparator, true);
	}

	@Override
	public List<SalesGoal> findByM_Y_U(
		int month, int year, long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator, boolean useFinderCache) {

		// The three values are matched by position to month_, year_ and producerUserId, so month 3
		// with producer 42 yields the pairs month_=3 and producerUserId=42 plus the year pair.
		return _find(
			_FINDER_COLUMNS_M_Y_U, new Object[] {month, year, producerUserId},
			start, end, orderByComparator);
	}

	@Override
	public SalesGoal findByM_Y_U_First(
			int month, int year, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		// Null from the fetch becomes an exception whose key text lists all three columns with
		// their values.
		SalesGoal salesGoal = fetchByM_Y_U_First(
			month, year, producerUserId, orderByComparator);

		if (salesGoal == null) {
			throw new NoSuchSalesGoalException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_M_Y_U,
						new Object[] {month, year, producerUserId}));
		}

		return salesGoal;
	}

	@Override
	public SalesGoal fetchByM_Y_U_First(
		int month, int year, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		// Range 0 to 1 returns at most one goal for that month, year and producer.
		List<SalesGoal> list = findByM_Y_U(
			month, year, producerUserId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public SalesGoal findByM_Y_U_Last(
			int month, int year, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		SalesGoal salesGoal = fetchByM_Y_U_Last(
			month, year, producerUserId, orderByComparator);

		if (salesGoal == null) {
			throw new NoSuchSalesGoalException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_M_Y_U,
						new Object[] {month, year, producerUserId}));
		}

		return salesGoal;
	}

	@Override
	public SalesGoal fetchByM_Y_U_Last(
		int month, int year, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		// Reads all rows for the three keys and picks the final one after ordering; no match
		// returns null.
		List<SalesGoal> list = findByM_Y_U(
			month, year, producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public SalesGoal[] findByM_Y_U_PrevAndNext(
			long salesGoalId, int month, int year, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		// The key lookup runs first and throws for an unknown salesGoalId, so the M_Y_U list is
		// only built for an existing goal.
		SalesGoal salesGoal = findByPrimaryKey(salesGoalId);

		List<SalesGoal> list = findByM_Y_U(
			month, year, producerUserId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(salesGoal, list);
	}

	@Override
	public void removeByM_Y_U(int month, int year, long producerUserId) {
		// Deletes goals one by one through remove(SalesGoal); for a month with no goals the loop
		// does nothing.
		for (SalesGoal salesGoal : findByM_Y_U(month, year, producerUserId)) {
			remove(salesGoal);
		}
	}

	@Override
	public int countByM_Y_U(int month, int year, long producerUserId) {
		// Counts with the same three column and value pairs the M_Y_U finders use, so a count and
		// its matching list agree on which rows qualify.
		return _count(
			_FINDER_COLUMNS_M_Y_U, new Object[] {month, year, producerUserId});
	}

	@Override
	public List<SalesGoal> findByM_Y_P_U(
		int month, int year, String productType, long producerUserId) {

		return findByM_Y_P_U(
			month, year, productType, producerUserId,
			QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<SalesGoal> findByM_Y_P_U(
		int month, int year, String productType, long producerUserId, int start,
		int end) {

		return findByM_Y_P_U(
			month, year, productType, producerUserId, start, end, null);
	}

	@Override
	public List<SalesGoal> findByM_Y_P_U(
		int month, int year, String productType, long producerUserId, int start,
		int end, OrderByComparator<SalesGoal> orderByComparator) {

		return findByM_Y_P_U(
			month, year, productType, producerUserId, start, end,
			orderByComparator, true);
	}

	@Override
	public List<SalesGoal> findByM_Y_P_U(
		int month, int year, String productType, long producerUserId, int start,
		int end, OrderByComparator<SalesGoal> orderByComparator,
		boolean useFinderCache) {

		// productType takes the third slot of the values array, matching the third name in the
		// column array.
		return _find(
			_FINDER_COLUMNS_M_Y_P_U,
			new Object[] {month, year, productType, producerUserId}, start, end,
			orderByComparator);
	}

	@Override
	public SalesGoal findByM_Y_P_U_First(
			int month, int year, String productType, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		// Throws NoSuchSalesGoalException when no goal has this month, year, product type and
		// producer.
		SalesGoal salesGoal = fetchByM_Y_P_U_First(
			month, year, productType, producerUserId, orderByComparator);

		if (salesGoal == null) {
			throw new NoSuchSalesGoalException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_M_Y_P_U,
						new Object[] {month, year, productType, producerUserId}));
		}

		return salesGoal;
	}

	@Override
	public SalesGoal fetchByM_Y_P_U_First(
		int month, int year, String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		// Start 0 and end 1 cap the result at one row; with a comparator the full match set is
		// still loaded and sorted first.
		List<SalesGoal> list = findByM_Y_P_U(
			month, year, productType, producerUserId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public SalesGoal findByM_Y_P_U_Last(
			int month, int year, String productType, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		SalesGoal salesGoal = fetchByM_Y_P_U_Last(
			month, year, productType, producerUserId, orderByComparator);

		if (salesGoal == null) {
			throw new NoSuchSalesGoalException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_M_Y_P_U,
						new Object[] {month, year, productType, producerUserId}));
		}

		return salesGoal;
	}

	@Override
	public SalesGoal fetchByM_Y_P_U_Last(
		int month, int year, String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		// Needs every matching row to find the last one; two matches give index 1.
		List<SalesGoal> list = findByM_Y_P_U(
			month, year, productType, producerUserId,
			QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public SalesGoal[] findByM_Y_P_U_PrevAndNext(
			long salesGoalId, int month, int year, String productType,
			long producerUserId, OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException {

		// An unknown salesGoalId throws here before any M_Y_P_U query is run.
		SalesGoal salesGoal = findByPrimaryKey(salesGoalId);

		List<SalesGoal> list = findByM_Y_P_U(
			month, year, productType, producerUserId,
			QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return _getPrevAndNext(salesGoal, list);
	}

	@Override
	public void removeByM_Y_P_U(
		int month, int year, String productType, long producerUserId) {

		// Each match is removed separately; no match means no delete runs.
		for (SalesGoal salesGoal :
				findByM_Y_P_U(month, year, productType, producerUserId)) {

			remove(salesGoal);
		}
	}

	@Override
	public int countByM_Y_P_U(
		int month, int year, String productType, long producerUserId) {

		// Four column and value pairs go to the count query in the same positional order as the
		// finders.
		return _count(
			_FINDER_COLUMNS_M_Y_P_U,
			new Object[] {month, year, productType, producerUserId});
	}

	@Override
	public void cacheResult(SalesGoal salesGoal) {
		// Rows are read from the database on every call, so there is nothing to keep.
	}

	@Override
	public void cacheResult(List<SalesGoal> salesGoals) {
	}

	@Override
	public SalesGoal create(long salesGoalId) {
		// Builds the entity in memory only; the new flag set below is what steers updateImpl to
		// insert it.
		SalesGoal salesGoal = new SalesGoalImpl();

		salesGoal.setNew(true);
		salesGoal.setPrimaryKey(salesGoalId);

		return salesGoal;
	}

	@Override
	public SalesGoal remove(long salesGoalId) throws NoSuchSalesGoalException {
		// A missing key throws NoSuchSalesGoalException instead of returning null, unlike
		// fetchByPrimaryKey.
		SalesGoal salesGoal = fetchByPrimaryKey(salesGoalId);

		if (salesGoal == null) {
			throw new NoSuchSalesGoalException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + salesGoalId);
		}

		return remove(salesGoal);
	}

	@Override
	public SalesGoal updateImpl(SalesGoal salesGoal) {
		Session session = null;

		try {
			session = openSession();

			// The new flag selects save for the first write and merge for later ones.
			if (salesGoal.isNew()) {
				session.save(salesGoal);

				// Cleared only after save returns, so a failed insert leaves the entity marked new
				// for a retry.
				salesGoal.setNew(false);
			}
			else {
				session.merge(salesGoal);
			}
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			// Closes the session whether the write succeeded or processException rethrew.
			closeSession(session);
		}

		return salesGoal;
	}

	@Override
	public SalesGoal findByPrimaryKey(long salesGoalId)
		throws NoSuchSalesGoalException {

		// Turns the null from fetchByPrimaryKey into an exception whose message carries the
		// missing key.
		SalesGoal salesGoal = fetchByPrimaryKey(salesGoalId);

		if (salesGoal == null) {
			throw new NoSuchSalesGoalException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + salesGoalId);
		}

		return salesGoal;
	}

	@Override
	public SalesGoal fetchByPrimaryKey(long salesGoalId) {
		return fetchByPrimaryKey((Serializable)salesGoalId);
	}

	@Override
	public Map<Serializable, SalesGoal> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, SalesGoal> map = new HashMap<>();

		// Performs one lookup per key; keys without a row are absent from the map, so its size can
		// be smaller than the set.
		for (Serializable primaryKey : primaryKeys) {
			SalesGoal salesGoal = fetchByPrimaryKey(primaryKey);

			if (salesGoal != null) {
				map.put(primaryKey, salesGoal);
			}
		}

		return map;
	}

	@Override
	public List<SalesGoal> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<SalesGoal> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<SalesGoal> findAll(
		int start, int end, OrderByComparator<SalesGoal> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<SalesGoal> findAll(
		int start, int end, OrderByComparator<SalesGoal> orderByComparator,
		boolean useFinderCache) {

		// Empty arrays give the helper no column conditions, so every SalesGoal row is selected.
		return _find(
			new String[0], new Object[0], start, end, orderByComparator);
	}

	@Override
	public void removeAll() {
		// Removes every stored goal, one remove call per row.
		for (SalesGoal salesGoal : findAll()) {
			remove(salesGoal);
		}
	}

	@Override
	public int countAll() {
		return _count(new String[0], new Object[0]);
	}

	private int _count(String[] columns, Object[] values) {
		Session session = null;

		try {
			session = openSession();

			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_COUNT_SALESGOAL + FinderSQLHelper.getWhere(columns, values));

			// COUNT(*) is read back as a LONG scalar and narrowed to int on return.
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
	private List<SalesGoal> _find(
		String[] columns, Object[] values, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator) {

		Session session = null;

		try {
			session = openSession();

			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_SELECT_SALESGOAL + FinderSQLHelper.getWhere(columns, values) +
					SalesGoalModelImpl.ORDER_BY_SQL);

			q.addEntity(SalesGoalModelImpl.TABLE_NAME, SalesGoalImpl.class);

			// Values are bound in array order, the same order getWhere received with the column
			// names.
			FinderSQLHelper.bind(q, values);

			// Without a comparator the database applies the start and end range directly.
			if (orderByComparator == null) {
				return FinderSQLHelper.toList(
					QueryUtil.list(q, getDialect(), start, end), SalesGoal.class);
			}

			List<SalesGoal> list = FinderSQLHelper.toList(
				QueryUtil.list(q, getDialect(), QueryUtil.ALL_POS, QueryUtil.ALL_POS),
				SalesGoal.class);

			// Sorts the full match set in Java, and only then is the start and end range cut from
			// it.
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

	private SalesGoal[] _getPrevAndNext(
		SalesGoal salesGoal, List<SalesGoal> list) {

		SalesGoal[] array = new SalesGoalImpl[3];

		// indexOf gives -1 when the goal is not in the list, and then neither neighbour is filled.
		int index = list.indexOf(salesGoal);

		// Only a goal past index 0 has a previous entry; for [A, B, C], goal A leaves slot 0 null.
		if (index > 0) {
			array[0] = list.get(index - 1);
		}

		array[1] = salesGoal;

		// For [A, B, C], goal C is at the last index, so slot 2 stays null; goal B gets C.
		if ((index >= 0) && (index < (list.size() - 1))) {
			array[2] = list.get(index + 1);
		}

		return array;
	}

	private static final String[] _FINDER_COLUMNS_PRODUCERUSERID = {
		"producerUserId"
	};

	/**
	 * These column names must stay aligned with the order of {month, year, producerUserId} in
	 * every M_Y_U call.
	 */
	private static final String[] _FINDER_COLUMNS_M_Y_U = {
		"month_", "year_", "producerUserId"
	};

	/**
	 * Position three holds productType here and in every M_Y_P_U value array; reordering one
	 * without the other mispairs columns and values.
	 */
	private static final String[] _FINDER_COLUMNS_M_Y_P_U = {
		"month_", "year_", "productType", "producerUserId"
	};

	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No SalesGoal exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No SalesGoal exists with the primary key ";

	private static final String _SQL_COUNT_SALESGOAL =
		"SELECT COUNT(*) AS COUNT_VALUE FROM Raylife_SalesGoal";

	private static final String _SQL_SELECT_SALESGOAL =
		"SELECT * FROM Raylife_SalesGoal";

}
