/*
 * Reads, writes, counts and deletes Quote rows in the Raylife_Quote table through hand-built SQL.
 * Every finder routes into one of two private helpers: _find returns entity lists and _count
 * returns row counts, and both open a session, add a WHERE clause from parallel column and value
 * arrays, and bind the values. The single-row, first, last and prev/next lookups are layered on
 * those lists. Each call reads from the database, since the cacheResult methods keep nothing. An
 * entity from create is written only when updateImpl runs, which inserts or merges based on the
 * entity's new flag.
 */
package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.exception.NoSuchQuoteException;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.model.impl.QuoteImpl;
import com.liferay.gs.raylife.core.model.impl.QuoteModelImpl;
import com.liferay.gs.raylife.core.service.persistence.QuotePersistence;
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
 * The persistence implementation for the Quote entity.
 * Finders run SQL on the Raylife_Quote table.
 */
public class QuotePersistenceImpl
	extends BasePersistenceImpl<Quote> implements QuotePersistence {

	/**
	 * Registers the model interface, the implementation class and the long key type with the base
	 * class before any finder or primary-key lookup runs.
	 */
	public QuotePersistenceImpl() {
		setModelClass(Quote.class);
		setModelImplClass(QuoteImpl.class);
		setModelPKClass(long.class);
	}

	@Override
	public Quote findByApplicationId(long applicationId)
		throws NoSuchQuoteException {

		// A null from the fetch becomes NoSuchQuoteException, and its message appends the key text
		// built from the applicationId column and value.
		Quote quote = fetchByApplicationId(applicationId);

		if (quote == null) {
			throw new NoSuchQuoteException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_APPLICATIONID,
						new Object[] {applicationId}));
		}

		return quote;
	}

	@Override
	public Quote fetchByApplicationId(long applicationId) {
		return fetchByApplicationId(applicationId, true);
	}

	@Override
	public Quote fetchByApplicationId(
		long applicationId, boolean useFinderCache) {

		// No comparator is passed, so when several rows share the applicationId, the one returned
		// is the first in ORDER_BY_SQL order.
		List<Quote> list = _find(
			_FINDER_COLUMNS_APPLICATIONID, new Object[] {applicationId},
			QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Quote removeByApplicationId(long applicationId)
		throws NoSuchQuoteException {

		// Throws NoSuchQuoteException before anything is deleted if no quote matches; otherwise
		// only the single row that fetchByApplicationId picks is removed.
		Quote quote = findByApplicationId(applicationId);

		return remove(quote);
	}

	@Override
	public int countByApplicationId(long applicationId) {
		return _count(
			_FINDER_COLUMNS_APPLICATIONID, new Object[] {applicationId});
	}

	@Override
	public List<Quote> findByGroupId(long groupId) {
		return findByGroupId(
			groupId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Quote> findByGroupId(long groupId, int start, int end) {
		return findByGroupId(groupId, start, end, null);
	}

	@Override
	public List<Quote> findByGroupId(
		long groupId, int start, int end,
		OrderByComparator<Quote> orderByComparator) {

		return findByGroupId(groupId, start, end, orderByComparator, true);
	}

	@Override
	public List<Quote> findByGroupId(
		long groupId, int start, int end,
		OrderByComparator<Quote> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_GROUPID, new Object[] {groupId}, start, end,
			orderByComparator);
	}

	@Override
	public Quote findByGroupId_First(
			long groupId, OrderByComparator<Quote> orderByComparator)
		throws NoSuchQuoteException {

		Quote quote = fetchByGroupId_First(groupId, orderByComparator);

		if (quote == null) {
			throw new NoSuchQuoteException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_GROUPID,
						new Object[] {groupId}));
		}

		return quote;
	}

	@Override
	public Quote fetchByGroupId_First(
		long groupId, OrderByComparator<Quote> orderByComparator) {

		// Start 0 and end 1 keep one row; with a comparator, _find still loads and sorts every row
		// of the group before cutting to that one.
		List<Quote> list = findByGroupId(groupId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Quote findByGroupId_Last(
			long groupId, OrderByComparator<Quote> orderByComparator)
		throws NoSuchQuoteException {

		Quote quote = fetchByGroupId_Last(groupId, orderByComparator);

		if (quote == null) {
			throw new NoSuchQuoteException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_GROUPID,
						new Object[] {groupId}));
		}

		return quote;
	}

	@Override
	public Quote fetchByGroupId_Last(
		long groupId, OrderByComparator<Quote> orderByComparator) {

		// Loads every matching row and takes the last, so three sorted rows give index 2; an empty
		// group gives null.
		List<Quote> list = findByGroupId(
			groupId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Quote[] findByGroupId_PrevAndNext(
			long quoteId, long groupId,
			OrderByComparator<Quote> orderByComparator)
		throws NoSuchQuoteException {

		// findByPrimaryKey throws when quoteId has no row, so the group query never runs in that
		// case.
		Quote quote = findByPrimaryKey(quoteId);

		List<Quote> list = findByGroupId(
			groupId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return _getPrevAndNext(quote, list);
	}

	@Override
	public void removeByGroupId(long groupId) {
		// Each quote goes through remove(Quote) one at a time; a group with no rows removes
		// nothing.
		for (Quote quote : findByGroupId(groupId)) {
			remove(quote);
		}
	}

	@Override
	public int countByGroupId(long groupId) {
		return _count(_FINDER_COLUMNS_GROUPID, new Object[] {groupId});
	}

	@Override
	public void cacheResult(Quote quote) {
		// Rows are read from the database on every call, so there is nothing to keep.
	}

	@Override
	public void cacheResult(List<Quote> quotes) {
	}

	@Override
	public Quote create(long quoteId) {
		Quote quote = new QuoteImpl();

		// The new flag is what later makes updateImpl insert this entity instead of merging it;
		// until then nothing is stored.
		quote.setNew(true);
		quote.setPrimaryKey(quoteId);

		return quote;
	}

	@Override
	public Quote remove(long quoteId) throws NoSuchQuoteException {
		Quote quote = fetchByPrimaryKey(quoteId);

		if (quote == null) {
			throw new NoSuchQuoteException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + quoteId);
		}

		return remove(quote);
	}

	@Override
	public Quote updateImpl(Quote quote) {
		Session session = null;

		try {
			session = openSession();

			// After a successful save the flag is cleared so later updates merge; if save throws,
			// the flag stays set and the exception is rethrown through processException.
			if (quote.isNew()) {
				session.save(quote);

				quote.setNew(false);
			}
			else {
				session.merge(quote);
			}
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			// Runs on success and on failure, so the session is released either way.
			closeSession(session);
		}

		return quote;
	}

	@Override
	public Quote findByPrimaryKey(long quoteId) throws NoSuchQuoteException {
		Quote quote = fetchByPrimaryKey(quoteId);

		if (quote == null) {
			throw new NoSuchQuoteException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + quoteId);
		}

		return quote;
	}

	@Override
	public Quote fetchByPrimaryKey(long quoteId) {
		return fetchByPrimaryKey((Serializable)quoteId);
	}

	@Override
	public Map<Serializable, Quote> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		// One primary-key lookup runs per key; keys with no row are left out of the map, and an
		// empty set gives an empty map.
		Map<Serializable, Quote> map = new HashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			Quote quote = fetchByPrimaryKey(primaryKey);

			if (quote != null) {
				map.put(primaryKey, quote);
			}
		}

		return map;
	}

	@Override
	public List<Quote> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Quote> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<Quote> findAll(
		int start, int end, OrderByComparator<Quote> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<Quote> findAll(
		int start, int end, OrderByComparator<Quote> orderByComparator,
		boolean useFinderCache) {

		// Empty column and value arrays supply no filter condition, so every Quote row is a
		// candidate.
		return _find(
			new String[0], new Object[0], start, end, orderByComparator);
	}

	@Override
	public void removeAll() {
		for (Quote quote : findAll()) {
			remove(quote);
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
				_SQL_COUNT_QUOTE + FinderSQLHelper.getWhere(columns, values));

			// The count comes back as a LONG scalar and is narrowed to int below.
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
	private List<Quote> _find(
		String[] columns, Object[] values, int start, int end,
		OrderByComparator<Quote> orderByComparator) {

		Session session = null;

		try {
			session = openSession();

			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_SELECT_QUOTE + FinderSQLHelper.getWhere(columns, values) +
					QuoteModelImpl.ORDER_BY_SQL);

			q.addEntity(QuoteModelImpl.TABLE_NAME, QuoteImpl.class);

			// The same values array feeds both getWhere and bind, so each value must sit at the
			// same index as its column name.
			FinderSQLHelper.bind(q, values);

			if (orderByComparator == null) {
				return FinderSQLHelper.toList(
					QueryUtil.list(q, getDialect(), start, end), Quote.class);
			}

			List<Quote> list = FinderSQLHelper.toList(
				QueryUtil.list(q, getDialect(), QueryUtil.ALL_POS, QueryUtil.ALL_POS),
				Quote.class);

			// Example: for fetchByGroupId_First with a comparator, all rows of the group are
			// loaded and sorted here, and the sublist below keeps only index 0.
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
	 * Example: for list [A, B, C], quote B gives [A, B, C] and quote A gives [null, A, B]; a quote
	 * not found by indexOf gives [null, quote, null].
	 */
	private Quote[] _getPrevAndNext(Quote quote, List<Quote> list) {
		Quote[] array = new QuoteImpl[3];

		int index = list.indexOf(quote);

		if (index > 0) {
			array[0] = list.get(index - 1);
		}

		array[1] = quote;

		if ((index >= 0) && (index < (list.size() - 1))) {
			array[2] = list.get(index + 1);
		}

		return array;
	}

	/**
	 * The order of the column names must match the value arrays built by the finders that use
	 * them.
	 */
	private static final String[] _FINDER_COLUMNS_APPLICATIONID = {
		"applicationId"
	};

	private static final String[] _FINDER_COLUMNS_GROUPID = {"groupId"};

	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No Quote exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No Quote exists with the primary key ";

	private static final String _SQL_COUNT_QUOTE =
		"SELECT COUNT(*) AS COUNT_VALUE FROM Raylife_Quote";

	private static final String _SQL_SELECT_QUOTE =
		"SELECT * FROM Raylife_Quote";

}
