/*
 * Stores and queries ApplicationRecordLink rows in the Raylife_ApplicationRecordLink table with
 * SQL built on each call and no caching. Rows can be looked up by uuid, by application id, by form
 * name, or by application id and form name together. Each list finder overload narrows to a
 * five-argument form that passes a column array and a value array to _find, and each count passes
 * the same pair to _count. The _First, _Last and _PrevAndNext helpers build on those list finders,
 * and the remove methods delete the finder's results one entity at a time. create builds unsaved
 * entities, and updateImpl inserts or merges them depending on the new flag.
 */
package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.exception.NoSuchApplicationRecordLinkException;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.gs.raylife.core.model.impl.ApplicationRecordLinkImpl;
import com.liferay.gs.raylife.core.model.impl.ApplicationRecordLinkModelImpl;
import com.liferay.gs.raylife.core.service.persistence.ApplicationRecordLinkPersistence;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.Type;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The persistence implementation for the ApplicationRecordLink entity.
 * Finders run SQL on the Raylife_ApplicationRecordLink table.
 */
public class ApplicationRecordLinkPersistenceImpl
	extends BasePersistenceImpl<ApplicationRecordLink>
	implements ApplicationRecordLinkPersistence {

	/**
	 * Tells the base class which interface, implementation class and key type (long) this
	 * persistence handles.
	 */
	public ApplicationRecordLinkPersistenceImpl() {
		setModelClass(ApplicationRecordLink.class);
		setModelImplClass(ApplicationRecordLinkImpl.class);
		setModelPKClass(long.class);
	}

	@Override
	public List<ApplicationRecordLink> findByUuid(String uuid) {
		// Both bounds set to QueryUtil.ALL_POS mean no range limit. The null comparator leaves
		// ordering to ORDER_BY_SQL.
		return findByUuid(uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end) {

		return findByUuid(uuid, start, end, null);
	}

	@Override
	public List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return findByUuid(uuid, start, end, orderByComparator, true);
	}

	/**
	 * The useFinderCache flag is not read, so each call runs a fresh query. uuid is matched
	 * against the uuid_ column.
	 */
	@Override
	public List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_UUID, new Object[] {uuid}, start, end,
			orderByComparator);
	}

	@Override
	public ApplicationRecordLink findByUuid_First(
			String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		// Turns the null from the fetch form into NoSuchApplicationRecordLinkException, whose
		// message carries the uuid key text.
		ApplicationRecordLink applicationRecordLink = fetchByUuid_First(
			uuid, orderByComparator);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_UUID,
						new Object[] {uuid}));
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByUuid_First(
		String uuid, OrderByComparator<ApplicationRecordLink> orderByComparator) {

		// Asks for the range 0 to 1. With a comparator, every matching row is still loaded and
		// sorted in Java before the first is kept.
		List<ApplicationRecordLink> list = findByUuid(
			uuid, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public ApplicationRecordLink findByUuid_Last(
			String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = fetchByUuid_Last(
			uuid, orderByComparator);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_UUID,
						new Object[] {uuid}));
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByUuid_Last(
		String uuid, OrderByComparator<ApplicationRecordLink> orderByComparator) {

		// Reads every matching row and keeps the last. No range can express "last", so the cost
		// grows with the number of matches.
		List<ApplicationRecordLink> list = findByUuid(
			uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public ApplicationRecordLink[] findByUuid_PrevAndNext(
			long applicationRecordLinkId, String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		// An unknown id throws here, before the list query runs.
		ApplicationRecordLink applicationRecordLink = findByPrimaryKey(
			applicationRecordLinkId);

		List<ApplicationRecordLink> list = findByUuid(
			uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return _getPrevAndNext(applicationRecordLink, list);
	}

	@Override
	public void removeByUuid(String uuid) {
		// Removes the matches one by one. A uuid without rows leaves the table unchanged and
		// raises no error.
		for (ApplicationRecordLink applicationRecordLink : findByUuid(uuid)) {
			remove(applicationRecordLink);
		}
	}

	@Override
	public int countByUuid(String uuid) {
		return _count(_FINDER_COLUMNS_UUID, new Object[] {uuid});
	}

	/**
	 * applicationId is a boxed Long and goes into the value array as-is.
	 */
	@Override
	public List<ApplicationRecordLink> findByApplicationId(Long applicationId) {
		return findByApplicationId(
			applicationId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end) {

		return findByApplicationId(applicationId, start, end, null);
	}

	@Override
	public List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return findByApplicationId(
			applicationId, start, end, orderByComparator, true);
	}

	@Override
	public List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		// The single value lines up with the applicationId column of
		// _FINDER_COLUMNS_APPLICATIONID.
		return _find(
			_FINDER_COLUMNS_APPLICATIONID, new Object[] {applicationId}, start,
			end, orderByComparator);
	}

	@Override
	public ApplicationRecordLink findByApplicationId_First(
			Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = fetchByApplicationId_First(
			applicationId, orderByComparator);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_APPLICATIONID,
						new Object[] {applicationId}));
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByApplicationId_First(
		Long applicationId,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		// Requests one row. The first-row result depends on the comparator when one is given, and
		// on ORDER_BY_SQL otherwise.
		List<ApplicationRecordLink> list = findByApplicationId(
			applicationId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public ApplicationRecordLink findByApplicationId_Last(
			Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = fetchByApplicationId_Last(
			applicationId, orderByComparator);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_APPLICATIONID,
						new Object[] {applicationId}));
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByApplicationId_Last(
		Long applicationId,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		// Loads the whole matching list to reach its last element.
		List<ApplicationRecordLink> list = findByApplicationId(
			applicationId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public ApplicationRecordLink[] findByApplicationId_PrevAndNext(
			long applicationRecordLinkId, Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		// Looks up the entity first, so a missing id throws even when the application has links.
		ApplicationRecordLink applicationRecordLink = findByPrimaryKey(
			applicationRecordLinkId);

		// The neighbours come from the full application list, in the same order a caller would
		// page through.
		List<ApplicationRecordLink> list = findByApplicationId(
			applicationId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(applicationRecordLink, list);
	}

	@Override
	public void removeByApplicationId(Long applicationId) {
		// Each link is deleted through its own remove call, so removing an application's links
		// issues one removal per row.
		for (ApplicationRecordLink applicationRecordLink :
				findByApplicationId(applicationId)) {

			remove(applicationRecordLink);
		}
	}

	@Override
	public int countByApplicationId(Long applicationId) {
		// Counts in SQL without building entities.
		return _count(
			_FINDER_COLUMNS_APPLICATIONID, new Object[] {applicationId});
	}

	@Override
	public List<ApplicationRecordLink> findByFormName(String formName) {
		return findByFormName(
			formName, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end) {

		return findByFormName(formName, start, end, null);
	}

	@Override
	public List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return findByFormName(formName, start, end, orderByComparator, true);
	}

	@Override
	public List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		// formName is bound to the formName column, the only entry in _FINDER_COLUMNS_FORMNAME.
		return _find(
			_FINDER_COLUMNS_FORMNAME, new Object[] {formName}, start, end,
			orderByComparator);
	}

	@Override
	public ApplicationRecordLink findByFormName_First(
			String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = fetchByFormName_First(
			formName, orderByComparator);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_FORMNAME,
						new Object[] {formName}));
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByFormName_First(
		String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		// Range 0 to 1 gives at most one row. An empty result becomes null.
		List<ApplicationRecordLink> list = findByFormName(
			formName, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public ApplicationRecordLink findByFormName_Last(
			String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = fetchByFormName_Last(
			formName, orderByComparator);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_FORMNAME,
						new Object[] {formName}));
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByFormName_Last(
		String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		List<ApplicationRecordLink> list = findByFormName(
			formName, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public ApplicationRecordLink[] findByFormName_PrevAndNext(
			long applicationRecordLinkId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = findByPrimaryKey(
			applicationRecordLinkId);

		List<ApplicationRecordLink> list = findByFormName(
			formName, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return _getPrevAndNext(applicationRecordLink, list);
	}

	@Override
	public void removeByFormName(String formName) {
		// Deletes every link with this form name, across all applications.
		for (ApplicationRecordLink applicationRecordLink :
				findByFormName(formName)) {

			remove(applicationRecordLink);
		}
	}

	@Override
	public int countByFormName(String formName) {
		return _count(_FINDER_COLUMNS_FORMNAME, new Object[] {formName});
	}

	@Override
	public List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName) {

		return findByApplicationIdAndFormName(
			applicationId, formName, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			null);
	}

	@Override
	public List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end) {

		return findByApplicationIdAndFormName(
			applicationId, formName, start, end, null);
	}

	@Override
	public List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return findByApplicationIdAndFormName(
			applicationId, formName, start, end, orderByComparator, true);
	}

	@Override
	public List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		// applicationId and formName are bound in that order, matching the two entries of
		// _FINDER_COLUMNS_APPLICATIONIDANDFORMNAME. Reordering one array without the other would
		// compare each value with the wrong column.
		return _find(
			_FINDER_COLUMNS_APPLICATIONIDANDFORMNAME,
			new Object[] {applicationId, formName}, start, end,
			orderByComparator);
	}

	@Override
	public ApplicationRecordLink findByApplicationIdAndFormName_First(
			Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		// Throws when no link has both the application id and the form name. The key text lists
		// both values.
		ApplicationRecordLink applicationRecordLink = fetchByApplicationIdAndFormName_First(
			applicationId, formName, orderByComparator);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_APPLICATIONIDANDFORMNAME,
						new Object[] {applicationId, formName}));
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByApplicationIdAndFormName_First(
		Long applicationId, String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		List<ApplicationRecordLink> list = findByApplicationIdAndFormName(
			applicationId, formName, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public ApplicationRecordLink findByApplicationIdAndFormName_Last(
			Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = fetchByApplicationIdAndFormName_Last(
			applicationId, formName, orderByComparator);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_APPLICATIONIDANDFORMNAME,
						new Object[] {applicationId, formName}));
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByApplicationIdAndFormName_Last(
		Long applicationId, String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		// Reads all links for the pair and returns the final one in the chosen order.
		List<ApplicationRecordLink> list = findByApplicationIdAndFormName(
			applicationId, formName, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public ApplicationRecordLink[] findByApplicationIdAndFormName_PrevAndNext(
			long applicationRecordLinkId, Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = findByPrimaryKey(
			applicationRecordLinkId);

		// The list is narrowed by both columns, so the neighbours are the adjacent links of the
		// same application and form.
		List<ApplicationRecordLink> list = findByApplicationIdAndFormName(
			applicationId, formName, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(applicationRecordLink, list);
	}

	@Override
	public void removeByApplicationIdAndFormName(
		Long applicationId, String formName) {

		// Removes only the links matching both values. Links of the same application under other
		// form names stay.
		for (ApplicationRecordLink applicationRecordLink :
				findByApplicationIdAndFormName(applicationId, formName)) {

			remove(applicationRecordLink);
		}
	}

	@Override
	public int countByApplicationIdAndFormName(
		Long applicationId, String formName) {

		// Counts the links matching both the application id and the form name.
		return _count(
			_FINDER_COLUMNS_APPLICATIONIDANDFORMNAME,
			new Object[] {applicationId, formName});
	}

	@Override
	public void cacheResult(ApplicationRecordLink applicationRecordLink) {
		// Rows are read from the database on every call, so there is nothing to keep.
	}

	/**
	 * The list form is a no-op too. Neither cacheResult call affects later reads.
	 */
	@Override
	public void cacheResult(
		List<ApplicationRecordLink> applicationRecordLinks) {
	}

	@Override
	public ApplicationRecordLink create(long applicationRecordLinkId) {
		// Creates an in-memory entity only. It is written when updateImpl is called.
		ApplicationRecordLink applicationRecordLink = new ApplicationRecordLinkImpl(
			);

		// Marks the entity as new, so updateImpl inserts it instead of merging.
		applicationRecordLink.setNew(true);
		applicationRecordLink.setPrimaryKey(applicationRecordLinkId);
		// Gives the link a random UUID up front, so the uuid finders can find it once saved.
		applicationRecordLink.setUuid(UUID.randomUUID().toString());

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink remove(long applicationRecordLinkId)
		throws NoSuchApplicationRecordLinkException {

		// Checks that the row exists, so an unknown id fails with a message ending in that id
		// instead of reaching the entity remove.
		ApplicationRecordLink applicationRecordLink = fetchByPrimaryKey(
			applicationRecordLinkId);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + applicationRecordLinkId);
		}

		return remove(applicationRecordLink);
	}

	@Override
	public ApplicationRecordLink updateImpl(
		ApplicationRecordLink applicationRecordLink) {

		// Fills an empty uuid with a fresh random value before the write.
		if (applicationRecordLink.getUuid().isEmpty()) {
			applicationRecordLink.setUuid(UUID.randomUUID().toString());
		}

		Session session = null;

		try {
			session = openSession();

			if (applicationRecordLink.isNew()) {
				// Saves a new entity, then clears its new flag, so a repeat updateImpl on it
				// merges.
				session.save(applicationRecordLink);

				applicationRecordLink.setNew(false);
			}
			else {
				// An entity that is not new is merged. The caller gets back the same instance it
				// passed in.
				session.merge(applicationRecordLink);
			}
		}
		catch (Exception exception) {
			// Failures are rethrown as the unchecked exception from processException. The session
			// is closed in finally either way.
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink findByPrimaryKey(long applicationRecordLinkId)
		throws NoSuchApplicationRecordLinkException {

		ApplicationRecordLink applicationRecordLink = fetchByPrimaryKey(
			applicationRecordLinkId);

		if (applicationRecordLink == null) {
			throw new NoSuchApplicationRecordLinkException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + applicationRecordLinkId);
		}

		return applicationRecordLink;
	}

	@Override
	public ApplicationRecordLink fetchByPrimaryKey(
		long applicationRecordLinkId) {

		// Boxes the key to a Serializable for the base class's generic lookup.
		return fetchByPrimaryKey((Serializable)applicationRecordLinkId);
	}

	@Override
	public Map<Serializable, ApplicationRecordLink> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		// Looks up each key separately. Keys with no row are skipped, so an empty set or
		// all-unknown keys give an empty map.
		Map<Serializable, ApplicationRecordLink> map = new HashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			ApplicationRecordLink applicationRecordLink = fetchByPrimaryKey(
				primaryKey);

			if (applicationRecordLink != null) {
				map.put(primaryKey, applicationRecordLink);
			}
		}

		return map;
	}

	@Override
	public Set<String> getBadColumnNames() {
		// Names the uuid property, whose column appears as uuid_ in the finder arrays.
		return _badColumnNames;
	}

	@Override
	public List<ApplicationRecordLink> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<ApplicationRecordLink> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<ApplicationRecordLink> findAll(
		int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<ApplicationRecordLink> findAll(
		int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		// No columns or values: the query takes the finders' path without any filter.
		return _find(
			new String[0], new Object[0], start, end, orderByComparator);
	}

	@Override
	public void removeAll() {
		// Loads the whole table, then removes each link separately.
		for (ApplicationRecordLink applicationRecordLink : findAll()) {
			remove(applicationRecordLink);
		}
	}

	@Override
	public int countAll() {
		return _count(new String[0], new Object[0]);
	}

	/**
	 * Count helper shared by every count method. The value array is bound apart from the
	 * column-based where-text, so both arrays have to follow the same order.
	 */
	private int _count(String[] columns, Object[] values) {
		Session session = null;

		try {
			session = openSession();

			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_COUNT_APPLICATIONRECORDLINK + FinderSQLHelper.getWhere(columns, values));

			// The scalar is read under COUNT_COLUMN_NAME, which has to match the COUNT_VALUE alias
			// in _SQL_COUNT_APPLICATIONRECORDLINK.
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
	private List<ApplicationRecordLink> _find(
		String[] columns, Object[] values, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		Session session = null;

		try {
			session = openSession();

			// The filter goes between the fixed select and ORDER_BY_SQL, so the default order is
			// applied in SQL before any Java sort.
			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_SELECT_APPLICATIONRECORDLINK + FinderSQLHelper.getWhere(columns, values) +
					ApplicationRecordLinkModelImpl.ORDER_BY_SQL);

			// Maps result rows onto ApplicationRecordLinkImpl under the table name.
			q.addEntity(ApplicationRecordLinkModelImpl.TABLE_NAME, ApplicationRecordLinkImpl.class);

			FinderSQLHelper.bind(q, values);

			if (orderByComparator == null) {
				// Without a comparator, the range is applied by the database. For example, start 0
				// and end 1 fetches a single row.
				return FinderSQLHelper.toList(
					QueryUtil.list(q, getDialect(), start, end), ApplicationRecordLink.class);
			}

			List<ApplicationRecordLink> list = FinderSQLHelper.toList(
				QueryUtil.list(q, getDialect(), QueryUtil.ALL_POS, QueryUtil.ALL_POS),
				ApplicationRecordLink.class);

			// The stable List.sort keeps ORDER_BY_SQL order among rows the comparator treats as
			// equal.
			list.sort(orderByComparator::compare);

			// Cuts the sorted list to start..end. With start 20 and end 40 over 25 rows, this
			// returns the last five.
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
	 * Builds [previous, current, next] from the entity's position, found with indexOf and
	 * therefore with equals. For [L1, L2]: L1 gives [null, L1, L2], L2 gives [L1, L2, null], and a
	 * link not in the list gives [null, link, null].
	 */
	private ApplicationRecordLink[] _getPrevAndNext(
		ApplicationRecordLink applicationRecordLink,
		List<ApplicationRecordLink> list) {

		ApplicationRecordLink[] array = new ApplicationRecordLinkImpl[3];

		int index = list.indexOf(applicationRecordLink);

		if (index > 0) {
			array[0] = list.get(index - 1);
		}

		array[1] = applicationRecordLink;

		// Checking index >= 0 keeps a -1 from indexOf from returning element 0 as the next link.
		if ((index >= 0) && (index < (list.size() - 1))) {
			array[2] = list.get(index + 1);
		}

		return array;
	}

	/**
	 * SQL column names, hence uuid_ rather than the property name.
	 */
	private static final String[] _FINDER_COLUMNS_UUID = {"uuid_"};

	private static final String[] _FINDER_COLUMNS_APPLICATIONID = {
		"applicationId"
	};

	private static final String[] _FINDER_COLUMNS_FORMNAME = {"formName"};

	private static final String[] _FINDER_COLUMNS_APPLICATIONIDANDFORMNAME = {
		"applicationId", "formName"
	};

	/**
	 * Prefix for the finder errors. FinderSQLHelper.getKey supplies the rest of the message.
	 */
	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No ApplicationRecordLink exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No ApplicationRecordLink exists with the primary key ";

	private static final Set<String> _badColumnNames =
		Collections.singleton("uuid");

	/**
	 * The COUNT_VALUE alias here is the column _count reads.
	 */
	private static final String _SQL_COUNT_APPLICATIONRECORDLINK =
		"SELECT COUNT(*) AS COUNT_VALUE FROM Raylife_ApplicationRecordLink";

	private static final String _SQL_SELECT_APPLICATIONRECORDLINK =
		"SELECT * FROM Raylife_ApplicationRecordLink";

}
