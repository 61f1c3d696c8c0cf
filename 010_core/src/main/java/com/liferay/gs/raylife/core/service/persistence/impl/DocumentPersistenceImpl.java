/*
 * Reads and writes Document rows in Raylife_Document, keyed by a long primary key and searchable
 * by className together with classPK. Every finder overload ends in _find or _count. Those open a
 * session, add the WHERE text from FinderSQLHelper.getWhere to a fixed SELECT, bind the same
 * values in the same column order through FinderSQLHelper.bind, and close the session in finally.
 * The First, Last and PrevAndNext variants are built from the one-row or full finder results.
 * cacheResult keeps nothing and useFinderCache is never read, so each call queries the database.
 * Inserts and updates go through updateImpl, which chooses save or merge from the entity's new
 * flag.
 */
package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.exception.NoSuchDocumentException;
import com.liferay.gs.raylife.core.model.Document;
import com.liferay.gs.raylife.core.model.impl.DocumentImpl;
import com.liferay.gs.raylife.core.model.impl.DocumentModelImpl;
import com.liferay.gs.raylife.core.service.persistence.DocumentPersistence;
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
 * The persistence implementation for the Document entity.
 * Finders run SQL on the Raylife_Document table.
 */
public class DocumentPersistenceImpl
	extends BasePersistenceImpl<Document> implements DocumentPersistence {

	/**
	 * Registers the model interface, its implementation class and the long key type with
	 * BasePersistenceImpl before any lookup runs.
	 */
	public DocumentPersistenceImpl() {
		setModelClass(Document.class);
		setModelImplClass(DocumentImpl.class);
		setModelPKClass(long.class);
	}

	@Override
	public List<Document> findByCN_CP(String className, long classPK) {
		return findByCN_CP(
			className, classPK, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Document> findByCN_CP(
		String className, long classPK, int start, int end) {

		return findByCN_CP(className, classPK, start, end, null);
	}

	@Override
	public List<Document> findByCN_CP(
		String className, long classPK, int start, int end,
		OrderByComparator<Document> orderByComparator) {

		return findByCN_CP(
			className, classPK, start, end, orderByComparator, true);
	}

	/**
	 * useFinderCache is not read; each call runs a fresh query through _find. The value array must
	 * follow the order of _FINDER_COLUMNS_CN_CP, because getWhere pairs columns and values by
	 * index; for example ("x", 5) yields " WHERE className = ? AND classPK = ?".
	 */
	@Override
	public List<Document> findByCN_CP(
		String className, long classPK, int start, int end,
		OrderByComparator<Document> orderByComparator, boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_CN_CP, new Object[] {className, classPK}, start,
			end, orderByComparator);
	}

	@Override
	public Document findByCN_CP_First(
			String className, long classPK,
			OrderByComparator<Document> orderByComparator)
		throws NoSuchDocumentException {

		Document document = fetchByCN_CP_First(
			className, classPK, orderByComparator);

		if (document == null) {
			throw new NoSuchDocumentException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_CN_CP,
						new Object[] {className, classPK}));
		}

		return document;
	}

	/**
	 * Asks _find for the range [0, 1). With a null comparator the database cuts the result to one
	 * row. With a comparator, all matching rows are loaded and sorted, and only then is the first
	 * one kept.
	 */
	@Override
	public Document fetchByCN_CP_First(
		String className, long classPK,
		OrderByComparator<Document> orderByComparator) {

		List<Document> list = findByCN_CP(
			className, classPK, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Document findByCN_CP_Last(
			String className, long classPK,
			OrderByComparator<Document> orderByComparator)
		throws NoSuchDocumentException {

		Document document = fetchByCN_CP_Last(
			className, classPK, orderByComparator);

		if (document == null) {
			throw new NoSuchDocumentException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_CN_CP,
						new Object[] {className, classPK}));
		}

		return document;
	}

	/**
	 * Loads every matching row just to return the last one, so the cost grows with the number of
	 * matches. An empty result returns null rather than throwing.
	 */
	@Override
	public Document fetchByCN_CP_Last(
		String className, long classPK,
		OrderByComparator<Document> orderByComparator) {

		List<Document> list = findByCN_CP(
			className, classPK, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	/**
	 * findByPrimaryKey throws before the list query runs if fileEntryId has no row. The result is
	 * [previous, document, next]; a neighbour is null at either end of the list, or when the
	 * document is not among the matches and indexOf returns -1.
	 */
	@Override
	public Document[] findByCN_CP_PrevAndNext(
			long fileEntryId, String className, long classPK,
			OrderByComparator<Document> orderByComparator)
		throws NoSuchDocumentException {

		Document document = findByPrimaryKey(fileEntryId);

		List<Document> list = findByCN_CP(
			className, classPK, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(document, list);
	}

	/**
	 * Loads all matches first, then removes them one at a time; when nothing matches, nothing
	 * happens.
	 */
	@Override
	public void removeByCN_CP(String className, long classPK) {
		for (Document document : findByCN_CP(className, classPK)) {
			remove(document);
		}
	}

	/**
	 * A null or empty className counts rows whose className is null or ''. getWhere emits
	 * "(className IS NULL OR className = '')" and bind skips that value, so only classPK is bound.
	 */
	@Override
	public int countByCN_CP(String className, long classPK) {
		return _count(_FINDER_COLUMNS_CN_CP, new Object[] {className, classPK});
	}

	@Override
	public void cacheResult(Document document) {
		// Rows are read from the database on every call, so there is nothing to keep.
	}

	@Override
	public void cacheResult(List<Document> documents) {
	}

	/**
	 * Builds an unsaved in-memory entity flagged as new; no row exists until it passes through
	 * updateImpl, which inserts it.
	 */
	@Override
	public Document create(long fileEntryId) {
		Document document = new DocumentImpl();

		document.setNew(true);
		document.setPrimaryKey(fileEntryId);

		return document;
	}

	@Override
	public Document remove(long fileEntryId) throws NoSuchDocumentException {
		Document document = fetchByPrimaryKey(fileEntryId);

		if (document == null) {
			throw new NoSuchDocumentException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + fileEntryId);
		}

		return remove(document);
	}

	/**
	 * Calling setNew(false) after save makes the next update of the same object merge instead of
	 * inserting a second time. Any failure is turned by processException into a thrown exception,
	 * and the session is closed in finally in every case.
	 */
	@Override
	public Document updateImpl(Document document) {
		Session session = null;

		try {
			session = openSession();

			if (document.isNew()) {
				session.save(document);

				document.setNew(false);
			}
			else {
				session.merge(document);
			}
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}

		return document;
	}

	@Override
	public Document findByPrimaryKey(long fileEntryId)
		throws NoSuchDocumentException {

		Document document = fetchByPrimaryKey(fileEntryId);

		if (document == null) {
			throw new NoSuchDocumentException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + fileEntryId);
		}

		return document;
	}

	@Override
	public Document fetchByPrimaryKey(long fileEntryId) {
		return fetchByPrimaryKey((Serializable)fileEntryId);
	}

	/**
	 * Does one lookup per key. Keys without a row are left out of the map, and an empty set gives
	 * an empty map.
	 */
	@Override
	public Map<Serializable, Document> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, Document> map = new HashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			Document document = fetchByPrimaryKey(primaryKey);

			if (document != null) {
				map.put(primaryKey, document);
			}
		}

		return map;
	}

	@Override
	public List<Document> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Document> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<Document> findAll(
		int start, int end, OrderByComparator<Document> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<Document> findAll(
		int start, int end, OrderByComparator<Document> orderByComparator,
		boolean useFinderCache) {

		// Empty column and value arrays make getWhere return "", so the query selects the whole
		// table in ORDER_BY_SQL order.
		return _find(
			new String[0], new Object[0], start, end, orderByComparator);
	}

	@Override
	public void removeAll() {
		for (Document document : findAll()) {
			remove(document);
		}
	}

	@Override
	public int countAll() {
		return _count(new String[0], new Object[0]);
	}

	/**
	 * The scalar registered under COUNT_COLUMN_NAME is read as a Long and returned through
	 * intValue(). The same column and value arrays feed both getWhere and bind, so their
	 * placeholders line up.
	 */
	private int _count(String[] columns, Object[] values) {
		Session session = null;

		try {
			session = openSession();

			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_COUNT_DOCUMENT + FinderSQLHelper.getWhere(columns, values));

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
	private List<Document> _find(
		String[] columns, Object[] values, int start, int end,
		OrderByComparator<Document> orderByComparator) {

		Session session = null;

		try {
			session = openSession();

			// The WHERE text sits between the SELECT and ORDER_BY_SQL, so the default order
			// applies to the filtered rows. bind must see the same values array that getWhere saw,
			// or the placeholders shift.
			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_SELECT_DOCUMENT + FinderSQLHelper.getWhere(columns, values) +
					DocumentModelImpl.ORDER_BY_SQL);

			q.addEntity(DocumentModelImpl.TABLE_NAME, DocumentImpl.class);

			FinderSQLHelper.bind(q, values);

			if (orderByComparator == null) {
				return FinderSQLHelper.toList(
					QueryUtil.list(q, getDialect(), start, end), Document.class);
			}

			List<Document> list = FinderSQLHelper.toList(
				QueryUtil.list(q, getDialect(), QueryUtil.ALL_POS, QueryUtil.ALL_POS),
				Document.class);

			// Sorting before subList means start and end index the comparator's order, not the
			// database's. For example, start 0 and end 1 return the element that sorts first under
			// the comparator.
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
	 * For the list [a, b, c] and document b the result is [a, b, c]; for document a it is [null,
	 * a, b]. indexOf relies on the model's equals to find the document.
	 */
	private Document[] _getPrevAndNext(Document document, List<Document> list) {
		Document[] array = new DocumentImpl[3];

		int index = list.indexOf(document);

		if (index > 0) {
			array[0] = list.get(index - 1);
		}

		array[1] = document;

		if ((index >= 0) && (index < (list.size() - 1))) {
			array[2] = list.get(index + 1);
		}

		return array;
	}

	/**
	 * These names are pasted into the SQL as written, so they must match columns of
	 * Raylife_Document. Their order fixes the order of the values in every CN_CP finder.
	 */
	private static final String[] _FINDER_COLUMNS_CN_CP = {
		"className", "classPK"
	};

	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No Document exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No Document exists with the primary key ";

	private static final String _SQL_COUNT_DOCUMENT =
		"SELECT COUNT(*) AS COUNT_VALUE FROM Raylife_Document";

	private static final String _SQL_SELECT_DOCUMENT =
		"SELECT * FROM Raylife_Document";

}
