/*
 * Declares the data access operations for applications: look up, count and delete by uuid, uuid
 * with site or company, account entry, application number, site, status, and site with status,
 * plus create, update, cache and primary key access. Each finder comes in a family. Find methods
 * throw NoSuchApplicationException when nothing matches while fetch methods return null. List
 * methods take an optional start and end range, a comparator and a finder cache flag, and the
 * _First, _Last and _PrevAndNext methods walk the ordered results.
 */
package com.liferay.gs.raylife.core.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.exception.NoSuchApplicationException;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence interface for the application service.
 *
 * @see ApplicationUtil
 */
@ProviderType
public interface ApplicationPersistence extends BasePersistence<Application> {

	/**
	 * Returns only the keys that matched, each mapped to its application; a key with no row gets
	 * no entry, so the map can be smaller than the set.
	 */
	public Map<Serializable, Application> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys);

	public List<Application> findByUuid(String uuid);

	/**
	 * start and end are result positions with end excluded: start 0 and end 20 give the first 20
	 * rows, start 20 and end 40 the next 20.
	 */
	public List<Application> findByUuid(String uuid, int start, int end);

	public List<Application> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<Application> orderByComparator);

	/**
	 * A null comparator keeps the default order; passing false for useFinderCache makes the query
	 * skip the finder cache and go to the database.
	 */
	public List<Application> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache);

	/**
	 * Returns the first application in the comparator's order, throwing NoSuchApplicationException
	 * when the uuid matches nothing; fetchByUuid_First returns null instead.
	 */
	public Application findByUuid_First(
			String uuid, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByUuid_First(
		String uuid, OrderByComparator<Application> orderByComparator);

	public Application findByUuid_Last(
			String uuid, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByUuid_Last(
		String uuid, OrderByComparator<Application> orderByComparator);

	/**
	 * Returns three entries in the comparator's order: the one before the given application, the
	 * application itself and the one after, with null where there is no neighbour.
	 */
	public Application[] findByUuid_PrevAndNext(
			long applicationId, String uuid,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	/**
	 * Deletes every application with the uuid; an unmatched uuid deletes nothing and does not
	 * throw.
	 */
	public void removeByUuid(String uuid);

	public int countByUuid(String uuid);

	/**
	 * uuid with groupId names at most one application, so this returns a single entity rather than
	 * a list and throws when none matches.
	 */
	public Application findByUUID_G(String uuid, long groupId)
		throws NoSuchApplicationException;

	public Application fetchByUUID_G(String uuid, long groupId);

	public Application fetchByUUID_G(
		String uuid, long groupId, boolean useFinderCache);

	/**
	 * Deletes the single match and returns it, throwing when there is none, unlike the list
	 * removers.
	 */
	public Application removeByUUID_G(String uuid, long groupId)
		throws NoSuchApplicationException;

	public int countByUUID_G(String uuid, long groupId);

	/**
	 * Unlike UUID_G, a uuid with a company may match several applications, hence the list.
	 */
	public List<Application> findByUuid_C(String uuid, long companyId);

	public List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end);

	public List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator);

	public List<Application> findByUuid_C(
		String uuid, long companyId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache);

	public Application findByUuid_C_First(
			String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByUuid_C_First(
		String uuid, long companyId,
		OrderByComparator<Application> orderByComparator);

	public Application findByUuid_C_Last(
			String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByUuid_C_Last(
		String uuid, long companyId,
		OrderByComparator<Application> orderByComparator);

	public Application[] findByUuid_C_PrevAndNext(
			long applicationId, String uuid, long companyId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public void removeByUuid_C(String uuid, long companyId);

	public int countByUuid_C(String uuid, long companyId);

	public List<Application> findByAccountEntryId(long accountEntryId);

	public List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end);

	public List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end,
		OrderByComparator<Application> orderByComparator);

	public List<Application> findByAccountEntryId(
		long accountEntryId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache);

	public Application findByAccountEntryId_First(
			long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByAccountEntryId_First(
		long accountEntryId,
		OrderByComparator<Application> orderByComparator);

	public Application findByAccountEntryId_Last(
			long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByAccountEntryId_Last(
		long accountEntryId,
		OrderByComparator<Application> orderByComparator);

	public Application[] findByAccountEntryId_PrevAndNext(
			long applicationId, long accountEntryId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public void removeByAccountEntryId(long accountEntryId);

	public int countByAccountEntryId(long accountEntryId);

	/**
	 * An application number identifies one application: this returns it or throws, and
	 * fetchByApplicationNumber returns null instead.
	 */
	public Application findByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException;

	public Application fetchByApplicationNumber(String applicationNumber);

	public Application fetchByApplicationNumber(
		String applicationNumber, boolean useFinderCache);

	public Application removeByApplicationNumber(String applicationNumber)
		throws NoSuchApplicationException;

	/**
	 * Gives 0 or 1, since the number identifies at most one application.
	 */
	public int countByApplicationNumber(String applicationNumber);

	public List<Application> findByGroupId(long groupId);

	public List<Application> findByGroupId(long groupId, int start, int end);

	public List<Application> findByGroupId(
		long groupId, int start, int end,
		OrderByComparator<Application> orderByComparator);

	public List<Application> findByGroupId(
		long groupId, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache);

	public Application findByGroupId_First(
			long groupId, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByGroupId_First(
		long groupId, OrderByComparator<Application> orderByComparator);

	public Application findByGroupId_Last(
			long groupId, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByGroupId_Last(
		long groupId, OrderByComparator<Application> orderByComparator);

	public Application[] findByGroupId_PrevAndNext(
			long applicationId, long groupId,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public void removeByGroupId(long groupId);

	public int countByGroupId(long groupId);

	/**
	 * Filters on status alone, with no site or company limit.
	 */
	public List<Application> findByStatus(int status);

	public List<Application> findByStatus(int status, int start, int end);

	public List<Application> findByStatus(
		int status, int start, int end,
		OrderByComparator<Application> orderByComparator);

	public List<Application> findByStatus(
		int status, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache);

	public Application findByStatus_First(
			int status, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByStatus_First(
		int status, OrderByComparator<Application> orderByComparator);

	public Application findByStatus_Last(
			int status, OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByStatus_Last(
		int status, OrderByComparator<Application> orderByComparator);

	public Application[] findByStatus_PrevAndNext(
			long applicationId, int status,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public void removeByStatus(int status);

	public int countByStatus(int status);

	/**
	 * Combines the site and status filters; findByGroupId and findByStatus each apply only one of
	 * them.
	 */
	public List<Application> findByG_S(long groupId, int status);

	public List<Application> findByG_S(
		long groupId, int status, int start, int end);

	public List<Application> findByG_S(
		long groupId, int status, int start, int end,
		OrderByComparator<Application> orderByComparator);

	public List<Application> findByG_S(
		long groupId, int status, int start, int end,
		OrderByComparator<Application> orderByComparator,
		boolean useFinderCache);

	public Application findByG_S_First(
			long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByG_S_First(
		long groupId, int status,
		OrderByComparator<Application> orderByComparator);

	public Application findByG_S_Last(
			long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	public Application fetchByG_S_Last(
		long groupId, int status,
		OrderByComparator<Application> orderByComparator);

	public Application[] findByG_S_PrevAndNext(
			long applicationId, long groupId, int status,
			OrderByComparator<Application> orderByComparator)
		throws NoSuchApplicationException;

	/**
	 * Deletes only applications matching both the site and the status.
	 */
	public void removeByG_S(long groupId, int status);

	public int countByG_S(long groupId, int status);

	/**
	 * Puts the application into the persistence cache so later lookups by key can skip the
	 * database; it does not write to the database.
	 */
	public void cacheResult(Application application);

	public void cacheResult(List<Application> applications);

	/**
	 * Builds a new application with the given key in memory only; it reaches the database when
	 * passed to updateImpl.
	 */
	public Application create(long applicationId);

	public Application remove(long applicationId)
		throws NoSuchApplicationException;

	/**
	 * Inserts the application if it is new, otherwise updates it, and returns the stored instance.
	 */
	public Application updateImpl(Application application);

	/**
	 * Throws NoSuchApplicationException for an unknown key, where fetchByPrimaryKey returns null.
	 */
	public Application findByPrimaryKey(long applicationId)
		throws NoSuchApplicationException;

	public Application fetchByPrimaryKey(long applicationId);

	public List<Application> findAll();

	public List<Application> findAll(int start, int end);

	/**
	 * Same start and end rule as the finder lists, applied to the whole table.
	 */
	public List<Application> findAll(
		int start, int end, OrderByComparator<Application> orderByComparator);

	public List<Application> findAll(
		int start, int end, OrderByComparator<Application> orderByComparator,
		boolean useFinderCache);

	/**
	 * Deletes every application in the table, across all companies.
	 */
	public void removeAll();

	public int countAll();

	/**
	 * The attribute names whose columns carry a trailing underscore in SQL, such as uuid (uuid_).
	 */
	public Set<String> getBadColumnNames();

}
