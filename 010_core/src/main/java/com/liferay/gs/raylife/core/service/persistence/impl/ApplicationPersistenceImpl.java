/*
 * Persists Application rows in the Raylife_Application table with SQL built on each call and no
 * result caching. Every list finder overload narrows to one five-argument form, which hands a
 * column-name array and a matching value array to _find, and each count method hands the same pair
 * to _count. Both helpers add FinderSQLHelper's where-text to a fixed select, bind the values, and
 * run the query in a session they open and close themselves. The _First, _Last and _PrevAndNext
 * helpers build on the list finders, and primary-key reads go to the base class. Writes go through
 * updateImpl, which saves new entities and merges existing ones.
 */
package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.impl.ApplicationImpl;
import com.liferay.gs.raylife.core.model.impl.ApplicationModelImpl;
import com.liferay.gs.raylife.core.service.persistence.ApplicationPersistence;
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
 * The persistence implementation for the Application entity.
 * Finders run SQL on the Raylife_Application table.
 */
public class ApplicationPersistenceImpl
	extends BasePersistenceImpl<Application> implements ApplicationPersistence {

	/**
	 * Registers the interface, the implementation class and long as the key type with the base
	 * class, so its generic methods know which entity and key they handle.
	 */
	public ApplicationPersistenceImpl() {
		setModelClass(Application.class);
		setModelImplClass(ApplicationImpl.class);
		setModelPKClass(long.class);
	}

	@Override
	public List<Application> findByUuid(String uuid) {
		// QueryUtil.ALL_POS for both bounds asks for every matching row. A null comparator keeps
		// the ORDER_BY_SQL order and lets the database apply the range.
		return findByUuid(uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Application> findByUuid(String uuid, int start, int end) {
		return findByUuid(uuid, start, end, null);
	}

	/**
	 * Passes true for useFinderCache, but the five-argument form never reads that flag.
	 */
	@Override
	public List<Application> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return findByUuid(uuid, start, end, orderByComparator, true);
	}

	/**
	 * useFinderCache is accepted but not read, so every call queries the database. The uuid value
	 * lines up with the single uuid_ column in _FINDER_COLUMNS_UUID. Column and value arrays must
	 * keep the same length and order.
	 */
	@Override
	public List<Application> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		return _find(
			_FINDER_COLUMNS_UUID, new Object[] {uuid}, start, end,
			orderByComparator);
	}

	@Override
	public Application findByUuid_First(
			String uuid, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		// The find form throws where the fetch form returns null. The key text in the message
		// comes from FinderSQLHelper.getKey, built from the same column and value arrays the query
		// used.
		Application application = fetchByUuid_First(uuid, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_UUID,
						new Object[] {uuid}));
		}

		return application;
	}

	@Override
	public Application fetchByUuid_First(
		String uuid, OrderByComparator<Application> orderByComparator) {

		// The range 0 to 1 asks for one row. With a comparator, _find still loads and sorts every
		// matching row before cutting the list down to that one.
		List<Application> list = findByUuid(uuid, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Application findByUuid_Last(
			String uuid, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByUuid_Last(uuid, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_UUID,
						new Object[] {uuid}));
		}

		return application;
	}

	@Override
	public Application fetchByUuid_Last(
		String uuid, OrderByComparator<Application> orderByComparator) {

		// No range can pick the last row, so every matching row is loaded and the final element is
		// taken. For 1,000 matches this reads 1,000 rows to return one.
		List<Application> list = findByUuid(
			uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Application[] findByUuid_PrevAndNext(
			long applicationId, String uuid,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		// Throws NoSuchApplicationException before any list query when the primary key is unknown.
		Application application = findByPrimaryKey(applicationId);

		// Loads the full matching list in the requested order, so the neighbours can be found by
		// their position in it.
		List<Application> list = findByUuid(
			uuid, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return _getPrevAndNext(application, list);
	}

	@Override
	public void removeByUuid(String uuid) {
		// Deletes the matches one by one through remove(Application). A uuid with no rows does
		// nothing and raises no error.
		for (Application application : findByUuid(uuid)) {
			remove(application);
		}
	}

	@Override
	public int countByUuid(String uuid) {
		// Counts in SQL without loading any entities.
		return _count(_FINDER_COLUMNS_UUID, new Object[] {uuid});
	}

	@Override
	public Application findByUUID_G(String uuid, long groupId)
		throws NoSuchApplicationException {

		// Unlike the list finders, this lookup expects a single row and throws when the uuid and
		// group pair matches none.
		Application application = fetchByUUID_G(uuid, groupId);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_UUID_G,
						new Object[] {uuid, groupId}));
		}

		return application;
	}

	@Override
	public Application fetchByUUID_G(String uuid, long groupId) {
		return fetchByUUID_G(uuid, groupId, true);
	}

	@Override
	public Application fetchByUUID_G(
		String uuid, long groupId, boolean useFinderCache) {

		// Reads every row with this uuid and group and keeps the first in ORDER_BY_SQL order.
		// Nothing here enforces that the pair is unique, so any further matches are dropped
		// silently.
		List<Application> list = _find(
			_FINDER_COLUMNS_UUID_G, new Object[] {uuid, groupId},
			QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Application removeByUUID_G(String uuid, long groupId)
		throws NoSuchApplicationException {

		// Goes through the throwing finder, so removing an absent pair raises
		// NoSuchApplicationException instead of returning null.
		Application application = findByUUID_G(uuid, groupId);

		return remove(application);
	}

	@Override
	public int countByUUID_G(String uuid, long groupId) {
		return _count(_FINDER_COLUMNS_UUID_G, new Object[] {uuid, groupId});
	}

	@Override
	public List<Application> findByUuid_C(String uuid, long companyId) {
		return findByUuid_C(
			uuid, companyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end) {

		return findByUuid_C(uuid, companyId, start, end, null);
	}

	@Override
	public List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return findByUuid_C(
			uuid, companyId, start, end, orderByComparator, true);
	}

	@Override
	public List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		// uuid and companyId are bound in that order, matching uuid_ and companyId in
		// _FINDER_COLUMNS_UUID_C.
		return _find(
			_FINDER_COLUMNS_UUID_C, new Object[] {uuid, companyId}, start, end,
			orderByComparator);
	}

	@Override
	public Application findByUuid_C_First(
			String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByUuid_C_First(
			uuid, companyId, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_UUID_C,
						new Object[] {uuid, companyId}));
		}

		return application;
	}

	@Override
	public Application fetchByUuid_C_First(
		String uuid, long companyId,
		OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByUuid_C(
			uuid, companyId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Application findByUuid_C_Last(
			String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByUuid_C_Last(
			uuid, companyId, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_UUID_C,
						new Object[] {uuid, companyId}));
		}

		return application;
	}

	@Override
	public Application fetchByUuid_C_Last(
		String uuid, long companyId,
		OrderByComparator<Application> orderByComparator) {

		// As with the other _Last helpers, this reads every row for the uuid and company to return
		// the last one.
		List<Application> list = findByUuid_C(
			uuid, companyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Application[] findByUuid_C_PrevAndNext(
			long applicationId, String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = findByPrimaryKey(applicationId);

		List<Application> list = findByUuid_C(
			uuid, companyId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(application, list);
	}

	@Override
	public void removeByUuid_C(String uuid, long companyId) {
		for (Application application : findByUuid_C(uuid, companyId)) {
			remove(application);
		}
	}

	@Override
	public int countByUuid_C(String uuid, long companyId) {
		return _count(_FINDER_COLUMNS_UUID_C, new Object[] {uuid, companyId});
	}

	@Override
	public List<Application> findByAccountEntryId(long accountEntryId) {
		return findByAccountEntryId(
			accountEntryId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end) {

		return findByAccountEntryId(accountEntryId, start, end, null);
	}

	@Override
	public List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return findByAccountEntryId(
			accountEntryId, start, end, orderByComparator, true);
	}

	@Override
	public List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		// The single accountEntryId value follows the one column of
		// _FINDER_COLUMNS_ACCOUNTENTRYID.
		return _find(
			_FINDER_COLUMNS_ACCOUNTENTRYID, new Object[] {accountEntryId},
			start, end, orderByComparator);
	}

	@Override
	public Application findByAccountEntryId_First(
			long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByAccountEntryId_First(
			accountEntryId, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_ACCOUNTENTRYID,
						new Object[] {accountEntryId}));
		}

		return application;
	}

	@Override
	public Application fetchByAccountEntryId_First(
		long accountEntryId, OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByAccountEntryId(
			accountEntryId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Application findByAccountEntryId_Last(
			long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByAccountEntryId_Last(
			accountEntryId, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_ACCOUNTENTRYID,
						new Object[] {accountEntryId}));
		}

		return application;
	}

	@Override
	public Application fetchByAccountEntryId_Last(
		long accountEntryId, OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByAccountEntryId(
			accountEntryId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Application[] findByAccountEntryId_PrevAndNext(
			long applicationId, long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = findByPrimaryKey(applicationId);

		List<Application> list = findByAccountEntryId(
			accountEntryId, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(application, list);
	}

	@Override
	public void removeByAccountEntryId(long accountEntryId) {
		// Each match is removed through its own call, so the count of delete calls equals the
		// number of rows for the account entry.
		for (Application application : findByAccountEntryId(accountEntryId)) {
			remove(application);
		}
	}

	@Override
	public int countByAccountEntryId(long accountEntryId) {
		return _count(
			_FINDER_COLUMNS_ACCOUNTENTRYID, new Object[] {accountEntryId});
	}

	@Override
	public Application findByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException {

		// Throws when no row carries this number. The message shows the applicationNumber key.
		Application application = fetchByApplicationNumber(applicationNumber);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_APPLICATIONNUMBER,
						new Object[] {applicationNumber}));
		}

		return application;
	}

	@Override
	public Application fetchByApplicationNumber(String applicationNumber) {
		return fetchByApplicationNumber(applicationNumber, true);
	}

	@Override
	public Application fetchByApplicationNumber(
		String applicationNumber, boolean useFinderCache) {

		// Loads every row with this number and returns the first. Two rows sharing a number raise
		// no error here: the second is ignored.
		List<Application> list = _find(
			_FINDER_COLUMNS_APPLICATIONNUMBER, new Object[] {applicationNumber},
			QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Application removeByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException {

		// Fails with NoSuchApplicationException before removing anything if the number is not
		// found.
		Application application = findByApplicationNumber(applicationNumber);

		return remove(application);
	}

	@Override
	public int countByApplicationNumber(String applicationNumber) {
		return _count(
			_FINDER_COLUMNS_APPLICATIONNUMBER,
			new Object[] {applicationNumber});
	}

	@Override
	public List<Application> findByGroupId(long groupId) {
		return findByGroupId(
			groupId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Application> findByGroupId(long groupId, int start, int end) {
		return findByGroupId(groupId, start, end, null);
	}

	@Override
	public List<Application> findByGroupId(
		long groupId, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return findByGroupId(groupId, start, end, orderByComparator, true);
	}

	@Override
	public List<Application> findByGroupId(
		long groupId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		// Group finder: the same _find path with groupId as the only filter column.
		return _find(
			_FINDER_COLUMNS_GROUPID, new Object[] {groupId}, start, end,
			orderByComparator);
	}

	@Override
	public Application findByGroupId_First(
			long groupId, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByGroupId_First(
			groupId, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_GROUPID,
						new Object[] {groupId}));
		}

		return application;
	}

	@Override
	public Application fetchByGroupId_First(
		long groupId, OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByGroupId(
			groupId, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Application findByGroupId_Last(
			long groupId, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByGroupId_Last(
			groupId, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_GROUPID,
						new Object[] {groupId}));
		}

		return application;
	}

	@Override
	public Application fetchByGroupId_Last(
		long groupId, OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByGroupId(
			groupId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Application[] findByGroupId_PrevAndNext(
			long applicationId, long groupId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = findByPrimaryKey(applicationId);

		List<Application> list = findByGroupId(
			groupId, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return _getPrevAndNext(application, list);
	}

	@Override
	public void removeByGroupId(long groupId) {
		for (Application application : findByGroupId(groupId)) {
			remove(application);
		}
	}

	@Override
	public int countByGroupId(long groupId) {
		return _count(_FINDER_COLUMNS_GROUPID, new Object[] {groupId});
	}

	@Override
	public List<Application> findByStatus(int status) {
		return findByStatus(status, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Application> findByStatus(int status, int start, int end) {
		return findByStatus(status, start, end, null);
	}

	@Override
	public List<Application> findByStatus(
		int status, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return findByStatus(status, start, end, orderByComparator, true);
	}

	@Override
	public List<Application> findByStatus(
		int status, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		// status is an int, bound as-is to the status column.
		return _find(
			_FINDER_COLUMNS_STATUS, new Object[] {status}, start, end,
			orderByComparator);
	}

	@Override
	public Application findByStatus_First(
			int status, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByStatus_First(
			status, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_STATUS,
						new Object[] {status}));
		}

		return application;
	}

	@Override
	public Application fetchByStatus_First(
		int status, OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByStatus(status, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Application findByStatus_Last(
			int status, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByStatus_Last(status, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_STATUS,
						new Object[] {status}));
		}

		return application;
	}

	@Override
	public Application fetchByStatus_Last(
		int status, OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByStatus(
			status, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Application[] findByStatus_PrevAndNext(
			long applicationId, int status,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = findByPrimaryKey(applicationId);

		List<Application> list = findByStatus(
			status, QueryUtil.ALL_POS, QueryUtil.ALL_POS, orderByComparator);

		return _getPrevAndNext(application, list);
	}

	@Override
	public void removeByStatus(int status) {
		for (Application application : findByStatus(status)) {
			remove(application);
		}
	}

	@Override
	public int countByStatus(int status) {
		return _count(_FINDER_COLUMNS_STATUS, new Object[] {status});
	}

	@Override
	public List<Application> findByG_S(long groupId, int status) {
		return findByG_S(
			groupId, status, QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Application> findByG_S(
		long groupId, int status, int start, int end) {

		return findByG_S(groupId, status, start, end, null);
	}

	@Override
	public List<Application> findByG_S(
		long groupId, int status, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		return findByG_S(groupId, status, start, end, orderByComparator, true);
	}

	@Override
	public List<Application> findByG_S(
		long groupId, int status, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		// groupId and status are bound by position to the groupId and status entries of
		// _FINDER_COLUMNS_G_S. Swapping the order in either array would compare each value with
		// the wrong column.
		return _find(
			_FINDER_COLUMNS_G_S, new Object[] {groupId, status}, start, end,
			orderByComparator);
	}

	@Override
	public Application findByG_S_First(
			long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByG_S_First(
			groupId, status, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_G_S,
						new Object[] {groupId, status}));
		}

		return application;
	}

	@Override
	public Application fetchByG_S_First(
		long groupId, int status,
		OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByG_S(
			groupId, status, 0, 1, orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(0);
	}

	@Override
	public Application findByG_S_Last(
			long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		Application application = fetchByG_S_Last(
			groupId, status, orderByComparator);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_KEY +
					FinderSQLHelper.getKey(
						_FINDER_COLUMNS_G_S,
						new Object[] {groupId, status}));
		}

		return application;
	}

	@Override
	public Application fetchByG_S_Last(
		long groupId, int status,
		OrderByComparator<Application> orderByComparator) {

		List<Application> list = findByG_S(
			groupId, status, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		if (list.isEmpty()) {
			return null;
		}

		return list.get(list.size() - 1);
	}

	@Override
	public Application[] findByG_S_PrevAndNext(
			long applicationId, long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException {

		// Looks up the entity first, so an unknown id throws even when the group and status list
		// has rows.
		Application application = findByPrimaryKey(applicationId);

		List<Application> list = findByG_S(
			groupId, status, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
			orderByComparator);

		return _getPrevAndNext(application, list);
	}

	@Override
	public void removeByG_S(long groupId, int status) {
		for (Application application : findByG_S(groupId, status)) {
			remove(application);
		}
	}

	@Override
	public int countByG_S(long groupId, int status) {
		return _count(_FINDER_COLUMNS_G_S, new Object[] {groupId, status});
	}

	@Override
	public void cacheResult(Application application) {
		// Rows are read from the database on every call, so there is nothing to keep.
	}

	/**
	 * The list form is a no-op as well, so neither cacheResult call changes what later finders
	 * return.
	 */
	@Override
	public void cacheResult(List<Application> applications) {
	}

	@Override
	public Application create(long applicationId) {
		// Builds an unsaved entity in memory only. Nothing reaches the database until updateImpl
		// runs.
		Application application = new ApplicationImpl();

		// The new flag makes updateImpl call save instead of merge.
		application.setNew(true);
		application.setPrimaryKey(applicationId);
		// A random UUID is set at creation, so the uuid finders can match the row once it is
		// saved.
		application.setUuid(UUID.randomUUID().toString());

		return application;
	}

	@Override
	public Application remove(long applicationId)
		throws NoSuchApplicationException {

		// Looks the row up first, so an unknown key yields a NoSuchApplicationException naming it,
		// for example "No Application exists with the primary key 42".
		Application application = fetchByPrimaryKey(applicationId);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + applicationId);
		}

		return remove(application);
	}

	@Override
	public Application updateImpl(Application application) {
		// An empty uuid is replaced with a fresh random one before writing, so entities built
		// without create still get a value.
		if (application.getUuid().isEmpty()) {
			application.setUuid(UUID.randomUUID().toString());
		}

		Session session = null;

		try {
			session = openSession();

			// Inserts the entity, then clears the new flag, so a second updateImpl on the same
			// instance merges instead of inserting again.
			if (application.isNew()) {
				session.save(application);

				application.setNew(false);
			}
			else {
				// Existing rows are merged. The method returns the instance that was passed in,
				// not the object that merge produces.
				session.merge(application);
			}
		}
		catch (Exception exception) {
			// Any session or SQL failure is rethrown as the unchecked exception that
			// processException builds. The finally block closes the session on both paths.
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}

		return application;
	}

	@Override
	public Application findByPrimaryKey(long applicationId)
		throws NoSuchApplicationException {

		Application application = fetchByPrimaryKey(applicationId);

		if (application == null) {
			throw new NoSuchApplicationException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + applicationId);
		}

		return application;
	}

	@Override
	public Application fetchByPrimaryKey(long applicationId) {
		// Boxes the long key into a Serializable and uses the base class's generic lookup.
		return fetchByPrimaryKey((Serializable)applicationId);
	}

	@Override
	public Map<Serializable, Application> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		// Does one primary-key lookup per key. Keys with no row are left out, so the map can be
		// smaller than the set, and an empty set gives an empty map.
		Map<Serializable, Application> map = new HashMap<>();

		for (Serializable primaryKey : primaryKeys) {
			Application application = fetchByPrimaryKey(primaryKey);

			if (application != null) {
				map.put(primaryKey, application);
			}
		}

		return map;
	}

	@Override
	public Set<String> getBadColumnNames() {
		// Lists the property name uuid. Its table column is uuid_, which is the name the finder
		// arrays use.
		return _badColumnNames;
	}

	@Override
	public List<Application> findAll() {
		return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
	}

	@Override
	public List<Application> findAll(int start, int end) {
		return findAll(start, end, null);
	}

	@Override
	public List<Application> findAll(
		int start, int end, OrderByComparator<Application> orderByComparator) {

		return findAll(start, end, orderByComparator, true);
	}

	@Override
	public List<Application> findAll(
		int start, int end, OrderByComparator<Application> orderByComparator,
		boolean useFinderCache) {

		// Empty column and value arrays take the same _find path as the finders, just without any
		// filter column.
		return _find(
			new String[0], new Object[0], start, end, orderByComparator);
	}

	@Override
	public void removeAll() {
		// Loads every row, then removes each one separately, so the cost grows with the table
		// size.
		for (Application application : findAll()) {
			remove(application);
		}
	}

	@Override
	public int countAll() {
		return _count(new String[0], new Object[0]);
	}

	/**
	 * Shared count helper. Its value array is bound separately from the where-text built from the
	 * columns, so the value order has to follow the column order.
	 */
	private int _count(String[] columns, Object[] values) {
		Session session = null;

		try {
			session = openSession();

			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_COUNT_APPLICATION + FinderSQLHelper.getWhere(columns, values));

			// COUNT_COLUMN_NAME names the result column that is read back as a Long, so it has to
			// match the COUNT_VALUE alias in _SQL_COUNT_APPLICATION.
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
	private List<Application> _find(
		String[] columns, Object[] values, int start, int end,
		OrderByComparator<Application> orderByComparator) {

		Session session = null;

		try {
			session = openSession();

			// The where-text sits between the fixed select and ORDER_BY_SQL, so the SQL always
			// applies the default order, even when a comparator re-sorts the rows afterwards.
			SQLQuery q = session.createSynchronizedSQLQuery(
				_SQL_SELECT_APPLICATION + FinderSQLHelper.getWhere(columns, values) +
					ApplicationModelImpl.ORDER_BY_SQL);

			// Maps each result row to ApplicationImpl under the table name, which lets the finders
			// return Application instances.
			q.addEntity(ApplicationModelImpl.TABLE_NAME, ApplicationImpl.class);

			FinderSQLHelper.bind(q, values);

			if (orderByComparator == null) {
				// Paging happens on the database side through the dialect. For start 10 and end
				// 20, only rows 10 to 19 come back.
				return FinderSQLHelper.toList(
					QueryUtil.list(q, getDialect(), start, end), Application.class);
			}

			List<Application> list = FinderSQLHelper.toList(
				QueryUtil.list(q, getDialect(), QueryUtil.ALL_POS, QueryUtil.ALL_POS),
				Application.class);

			// List.sort is stable, so rows the comparator ranks as equal keep their ORDER_BY_SQL
			// order.
			list.sort(orderByComparator::compare);

			// The list is cut to start..end only after the sort. For example, start 0 and end 1
			// over 300 sorted rows returns the single top row.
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
	 * Returns [previous, current, next] for the entity's position in the list. The position comes
	 * from indexOf, so it depends on equals. For the list [A, B, C]: B gives [A, B, C], A gives
	 * [null, A, B], and C gives [B, C, null]. An entity not in the list gives [null, it, null].
	 */
	private Application[] _getPrevAndNext(
		Application application, List<Application> list) {

		Application[] array = new ApplicationImpl[3];

		int index = list.indexOf(application);

		if (index > 0) {
			array[0] = list.get(index - 1);
		}

		array[1] = application;

		// The index >= 0 test stops a -1 from indexOf from picking element 0 as the next entity.
		if ((index >= 0) && (index < (list.size() - 1))) {
			array[2] = list.get(index + 1);
		}

		return array;
	}

	/**
	 * The arrays hold SQL column names, so they use uuid_ instead of the property name uuid.
	 */
	private static final String[] _FINDER_COLUMNS_UUID = {"uuid_"};

	private static final String[] _FINDER_COLUMNS_UUID_G = {"uuid_", "groupId"};

	private static final String[] _FINDER_COLUMNS_UUID_C = {
		"uuid_", "companyId"
	};

	private static final String[] _FINDER_COLUMNS_ACCOUNTENTRYID = {
		"accountEntryId"
	};

	private static final String[] _FINDER_COLUMNS_APPLICATIONNUMBER = {
		"applicationNumber"
	};

	private static final String[] _FINDER_COLUMNS_GROUPID = {"groupId"};

	private static final String[] _FINDER_COLUMNS_STATUS = {"status"};

	private static final String[] _FINDER_COLUMNS_G_S = {"groupId", "status"};

	/**
	 * Message prefixes. The finders append FinderSQLHelper.getKey text, and the primary-key paths
	 * append the id.
	 */
	private static final String _NO_SUCH_ENTITY_WITH_KEY =
		"No Application exists with the key ";

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No Application exists with the primary key ";

	private static final Set<String> _badColumnNames =
		Collections.singleton("uuid");

	/**
	 * _count reads the COUNT_VALUE alias through addScalar.
	 */
	private static final String _SQL_COUNT_APPLICATION =
		"SELECT COUNT(*) AS COUNT_VALUE FROM Raylife_Application";

	private static final String _SQL_SELECT_APPLICATION =
		"SELECT * FROM Raylife_Application";

}
