/*
 * Declares the data access operations for application record links, which are looked up, counted
 * and deleted by uuid, by application id, by form name and by both together, plus create, update,
 * cache and primary key access. Find methods throw NoSuchApplicationRecordLinkException when
 * nothing matches while fetch methods return null. List methods accept a start and end range, a
 * comparator and a finder cache flag. Application ids are passed as boxed Long values in the
 * finders, while the link's own key is a primitive long.
 */
package com.liferay.gs.raylife.core.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.exception.NoSuchApplicationRecordLinkException;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence interface for the application record link service.
 *
 * @see ApplicationRecordLinkUtil
 */
@ProviderType
public interface ApplicationRecordLinkPersistence
	extends BasePersistence<ApplicationRecordLink> {

	/**
	 * Keys with no matching row are left out of the returned map.
	 */
	public Map<Serializable, ApplicationRecordLink> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys);

	public List<ApplicationRecordLink> findByUuid(String uuid);

	/**
	 * With end excluded, start 0 and end 10 return the first ten links and start 10 and end 20 the
	 * next ten.
	 */
	public List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end);

	public List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache);

	public ApplicationRecordLink findByUuid_First(
			String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public ApplicationRecordLink fetchByUuid_First(
		String uuid,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public ApplicationRecordLink findByUuid_Last(
			String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public ApplicationRecordLink fetchByUuid_Last(
		String uuid,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	/**
	 * Returns the previous link, the given link and the next link in the comparator's order, with
	 * null at either end.
	 */
	public ApplicationRecordLink[] findByUuid_PrevAndNext(
			long applicationRecordLinkId, String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public void removeByUuid(String uuid);

	public int countByUuid(String uuid);

	/**
	 * The application id is a Long object, not a primitive, unlike the link key in
	 * findByApplicationId_PrevAndNext.
	 */
	public List<ApplicationRecordLink> findByApplicationId(
		Long applicationId);

	public List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end);

	public List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache);

	public ApplicationRecordLink findByApplicationId_First(
			Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public ApplicationRecordLink fetchByApplicationId_First(
		Long applicationId,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	/**
	 * Returns the last link of the application in the comparator's order, or throws when the
	 * application has no links.
	 */
	public ApplicationRecordLink findByApplicationId_Last(
			Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public ApplicationRecordLink fetchByApplicationId_Last(
		Long applicationId,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public ApplicationRecordLink[] findByApplicationId_PrevAndNext(
			long applicationRecordLinkId, Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	/**
	 * Deletes all links of the application; when nothing matches, nothing is removed.
	 */
	public void removeByApplicationId(Long applicationId);

	public int countByApplicationId(Long applicationId);

	/**
	 * Filters on form name alone, so links of every application that use the form are returned.
	 */
	public List<ApplicationRecordLink> findByFormName(String formName);

	public List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end);

	public List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache);

	public ApplicationRecordLink findByFormName_First(
			String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public ApplicationRecordLink fetchByFormName_First(
		String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public ApplicationRecordLink findByFormName_Last(
			String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public ApplicationRecordLink fetchByFormName_Last(
		String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public ApplicationRecordLink[] findByFormName_PrevAndNext(
			long applicationRecordLinkId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public void removeByFormName(String formName);

	/**
	 * Counts the links that use the form across all applications.
	 */
	public int countByFormName(String formName);

	/**
	 * Returns a list, so several links may share one application and form name; use
	 * findByApplicationIdAndFormName_First for just one.
	 */
	public List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName);

	public List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end);

	public List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache);

	public ApplicationRecordLink findByApplicationIdAndFormName_First(
			Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public ApplicationRecordLink fetchByApplicationIdAndFormName_First(
		Long applicationId, String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	public ApplicationRecordLink findByApplicationIdAndFormName_Last(
			Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	public ApplicationRecordLink fetchByApplicationIdAndFormName_Last(
		Long applicationId, String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	/**
	 * The first argument picks the link whose neighbours are returned; applicationId and formName
	 * set the list those neighbours come from.
	 */
	public ApplicationRecordLink[] findByApplicationIdAndFormName_PrevAndNext(
			long applicationRecordLinkId, Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException;

	/**
	 * Removes every link matching both the application and the form name, leaving the
	 * application's links for other forms in place.
	 */
	public void removeByApplicationIdAndFormName(
		Long applicationId, String formName);

	public int countByApplicationIdAndFormName(
		Long applicationId, String formName);

	/**
	 * Stores the link in the persistence cache only; nothing is written to the database.
	 */
	public void cacheResult(ApplicationRecordLink applicationRecordLink);

	public void cacheResult(List<ApplicationRecordLink> applicationRecordLinks);

	/**
	 * Returns an unsaved link with the given key; pass it to updateImpl to store it.
	 */
	public ApplicationRecordLink create(long applicationRecordLinkId);

	public ApplicationRecordLink remove(long applicationRecordLinkId)
		throws NoSuchApplicationRecordLinkException;

	/**
	 * Inserts a new link or updates an existing one and returns the stored instance.
	 */
	public ApplicationRecordLink updateImpl(
		ApplicationRecordLink applicationRecordLink);

	public ApplicationRecordLink findByPrimaryKey(long applicationRecordLinkId)
		throws NoSuchApplicationRecordLinkException;

	/**
	 * Returns null for an unknown key, where findByPrimaryKey throws.
	 */
	public ApplicationRecordLink fetchByPrimaryKey(
		long applicationRecordLinkId);

	public List<ApplicationRecordLink> findAll();

	public List<ApplicationRecordLink> findAll(int start, int end);

	public List<ApplicationRecordLink> findAll(
		int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator);

	/**
	 * Passing false for useFinderCache forces a fresh query instead of a cached result.
	 */
	public List<ApplicationRecordLink> findAll(
		int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache);

	/**
	 * Clears the whole table, for every application.
	 */
	public void removeAll();

	public int countAll();

	/**
	 * The attribute names whose columns carry a trailing underscore in SQL, such as uuid (uuid_).
	 */
	public Set<String> getBadColumnNames();

}
