package com.liferay.gs.raylife.core.service.persistence;

import com.liferay.gs.raylife.core.exception.NoSuchApplicationRecordLinkException;
import com.liferay.gs.raylife.core.model.ApplicationRecordLink;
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
 * The persistence utility for the application record link service. This utility wraps <code>com.liferay.gs.raylife.core.service.persistence.impl.ApplicationRecordLinkPersistenceImpl</code> and provides direct access to the database for CRUD operations. This utility should only be used by the service layer, as it must operate within a transaction. Never access this utility in a JSP, controller, model, or other front-end class.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see ApplicationRecordLinkPersistence
 * @generated
 */
public class ApplicationRecordLinkUtil {

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#clearCache()
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#clearCache(
	 BasePersistence)
	 */
	public static void clearCache(
		ApplicationRecordLink applicationRecordLink) {

		getPersistence().clearCache(applicationRecordLink);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#countWithDynamicQuery(DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#fetchByPrimaryKeys(Set)
	 */
	public static Map<Serializable, ApplicationRecordLink>
		fetchByPrimaryKeys(Set<Serializable> primaryKeys) {

		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static List<ApplicationRecordLink> findWithDynamicQuery(
		DynamicQuery dynamicQuery) {

		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static List<ApplicationRecordLink> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(
	 DynamicQuery, int, int, OrderByComparator)
	 */
	public static List<ApplicationRecordLink> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#update(Object)
	 */
	public static ApplicationRecordLink update(
		ApplicationRecordLink applicationRecordLink) {

		return getPersistence().update(applicationRecordLink);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#update(Object,
	 ServiceContext)
	 */
	public static ApplicationRecordLink update(
		ApplicationRecordLink applicationRecordLink,
		ServiceContext serviceContext) {

		return getPersistence().update(applicationRecordLink, serviceContext);
	}

	/**
	 * Returns all the application record links where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @return the matching application record links
	 */
	public static List<ApplicationRecordLink> findByUuid(String uuid) {
		return getPersistence().findByUuid(uuid);
	}

	/**
	 * Returns a range of all the application record links where uuid = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @return the range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end) {

		return getPersistence().findByUuid(uuid, start, end);
	}

	/**
	 * Returns an ordered range of all the application record links where uuid = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().findByUuid(uuid, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the application record links where uuid = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param uuid the uuid
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByUuid(
		String uuid, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByUuid(
			uuid, start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Returns the first application record link in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching application record link
	 * @throws NoSuchApplicationRecordLinkException if a matching application record link could not be found
	 */
	public static ApplicationRecordLink findByUuid_First(
			String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByUuid_First(uuid, orderByComparator);
	}

	/**
	 * Returns the first application record link in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching application record link, or <code>null</code> if a matching application record link could not be found
	 */
	public static ApplicationRecordLink fetchByUuid_First(
		String uuid,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().fetchByUuid_First(uuid, orderByComparator);
	}

	/**
	 * Returns the last application record link in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching application record link
	 * @throws NoSuchApplicationRecordLinkException if a matching application record link could not be found
	 */
	public static ApplicationRecordLink findByUuid_Last(
			String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByUuid_Last(uuid, orderByComparator);
	}

	/**
	 * Returns the last application record link in the ordered set where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching application record link, or <code>null</code> if a matching application record link could not be found
	 */
	public static ApplicationRecordLink fetchByUuid_Last(
		String uuid,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().fetchByUuid_Last(uuid, orderByComparator);
	}

	/**
	 * Returns the application record links before and after the current application record link in the ordered set where uuid = &#63;.
	 *
	 * @param applicationRecordLinkId the primary key of the current application record link
	 * @param uuid the uuid
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next application record link
	 * @throws NoSuchApplicationRecordLinkException if a application record link with the primary key could not be found
	 */
	public static ApplicationRecordLink[] findByUuid_PrevAndNext(
			long applicationRecordLinkId, String uuid,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByUuid_PrevAndNext(
			applicationRecordLinkId, uuid, orderByComparator);
	}

	/**
	 * Removes all the application record links where uuid = &#63; from the database.
	 *
	 * @param uuid the uuid
	 */
	public static void removeByUuid(String uuid) {
		getPersistence().removeByUuid(uuid);
	}

	/**
	 * Returns the number of application record links where uuid = &#63;.
	 *
	 * @param uuid the uuid
	 * @return the number of matching application record links
	 */
	public static int countByUuid(String uuid) {
		return getPersistence().countByUuid(uuid);
	}

	/**
	 * Returns all the application record links where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @return the matching application record links
	 */
	public static List<ApplicationRecordLink> findByApplicationId(
		Long applicationId) {

		return getPersistence().findByApplicationId(applicationId);
	}

	/**
	 * Returns a range of all the application record links where applicationId = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @return the range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end) {

		return getPersistence().findByApplicationId(applicationId, start, end);
	}

	/**
	 * Returns an ordered range of all the application record links where applicationId = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().findByApplicationId(
			applicationId, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the application record links where applicationId = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByApplicationId(
		Long applicationId, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByApplicationId(
			applicationId, start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Returns the first application record link in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching application record link
	 * @throws NoSuchApplicationRecordLinkException if a matching application record link could not be found
	 */
	public static ApplicationRecordLink findByApplicationId_First(
			Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByApplicationId_First(
			applicationId, orderByComparator);
	}

	/**
	 * Returns the first application record link in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching application record link, or <code>null</code> if a matching application record link could not be found
	 */
	public static ApplicationRecordLink fetchByApplicationId_First(
		Long applicationId,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().fetchByApplicationId_First(
			applicationId, orderByComparator);
	}

	/**
	 * Returns the last application record link in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching application record link
	 * @throws NoSuchApplicationRecordLinkException if a matching application record link could not be found
	 */
	public static ApplicationRecordLink findByApplicationId_Last(
			Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByApplicationId_Last(
			applicationId, orderByComparator);
	}

	/**
	 * Returns the last application record link in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching application record link, or <code>null</code> if a matching application record link could not be found
	 */
	public static ApplicationRecordLink fetchByApplicationId_Last(
		Long applicationId,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().fetchByApplicationId_Last(
			applicationId, orderByComparator);
	}

	/**
	 * Returns the application record links before and after the current application record link in the ordered set where applicationId = &#63;.
	 *
	 * @param applicationRecordLinkId the primary key of the current application record link
	 * @param applicationId the application ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next application record link
	 * @throws NoSuchApplicationRecordLinkException if a application record link with the primary key could not be found
	 */
	public static ApplicationRecordLink[] findByApplicationId_PrevAndNext(
			long applicationRecordLinkId, Long applicationId,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByApplicationId_PrevAndNext(
			applicationRecordLinkId, applicationId, orderByComparator);
	}

	/**
	 * Removes all the application record links where applicationId = &#63; from the database.
	 *
	 * @param applicationId the application ID
	 */
	public static void removeByApplicationId(Long applicationId) {
		getPersistence().removeByApplicationId(applicationId);
	}

	/**
	 * Returns the number of application record links where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @return the number of matching application record links
	 */
	public static int countByApplicationId(Long applicationId) {
		return getPersistence().countByApplicationId(applicationId);
	}

	/**
	 * Returns all the application record links where formName = &#63;.
	 *
	 * @param formName the form name
	 * @return the matching application record links
	 */
	public static List<ApplicationRecordLink> findByFormName(String formName) {
		return getPersistence().findByFormName(formName);
	}

	/**
	 * Returns a range of all the application record links where formName = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param formName the form name
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @return the range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end) {

		return getPersistence().findByFormName(formName, start, end);
	}

	/**
	 * Returns an ordered range of all the application record links where formName = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param formName the form name
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().findByFormName(
			formName, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the application record links where formName = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param formName the form name
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByFormName(
		String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByFormName(
			formName, start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Returns the first application record link in the ordered set where formName = &#63;.
	 *
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching application record link
	 * @throws NoSuchApplicationRecordLinkException if a matching application record link could not be found
	 */
	public static ApplicationRecordLink findByFormName_First(
			String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByFormName_First(formName, orderByComparator);
	}

	/**
	 * Returns the first application record link in the ordered set where formName = &#63;.
	 *
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching application record link, or <code>null</code> if a matching application record link could not be found
	 */
	public static ApplicationRecordLink fetchByFormName_First(
		String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().fetchByFormName_First(
			formName, orderByComparator);
	}

	/**
	 * Returns the last application record link in the ordered set where formName = &#63;.
	 *
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching application record link
	 * @throws NoSuchApplicationRecordLinkException if a matching application record link could not be found
	 */
	public static ApplicationRecordLink findByFormName_Last(
			String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByFormName_Last(formName, orderByComparator);
	}

	/**
	 * Returns the last application record link in the ordered set where formName = &#63;.
	 *
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching application record link, or <code>null</code> if a matching application record link could not be found
	 */
	public static ApplicationRecordLink fetchByFormName_Last(
		String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().fetchByFormName_Last(
			formName, orderByComparator);
	}

	/**
	 * Returns the application record links before and after the current application record link in the ordered set where formName = &#63;.
	 *
	 * @param applicationRecordLinkId the primary key of the current application record link
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next application record link
	 * @throws NoSuchApplicationRecordLinkException if a application record link with the primary key could not be found
	 */
	public static ApplicationRecordLink[] findByFormName_PrevAndNext(
			long applicationRecordLinkId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByFormName_PrevAndNext(
			applicationRecordLinkId, formName, orderByComparator);
	}

	/**
	 * Removes all the application record links where formName = &#63; from the database.
	 *
	 * @param formName the form name
	 */
	public static void removeByFormName(String formName) {
		getPersistence().removeByFormName(formName);
	}

	/**
	 * Returns the number of application record links where formName = &#63;.
	 *
	 * @param formName the form name
	 * @return the number of matching application record links
	 */
	public static int countByFormName(String formName) {
		return getPersistence().countByFormName(formName);
	}

	/**
	 * Returns all the application record links where applicationId = &#63; and formName = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @return the matching application record links
	 */
	public static List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName) {

		return getPersistence().findByApplicationIdAndFormName(
			applicationId, formName);
	}

	/**
	 * Returns a range of all the application record links where applicationId = &#63; and formName = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @return the range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end) {

		return getPersistence().findByApplicationIdAndFormName(
			applicationId, formName, start, end);
	}

	/**
	 * Returns an ordered range of all the application record links where applicationId = &#63; and formName = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().findByApplicationIdAndFormName(
			applicationId, formName, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the application record links where applicationId = &#63; and formName = &#63;.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching application record links
	 */
	public static List<ApplicationRecordLink> findByApplicationIdAndFormName(
		Long applicationId, String formName, int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByApplicationIdAndFormName(
			applicationId, formName, start, end, orderByComparator,
			useFinderCache);
	}

	/**
	 * Returns the first application record link in the ordered set where applicationId = &#63; and formName = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching application record link
	 * @throws NoSuchApplicationRecordLinkException if a matching application record link could not be found
	 */
	public static ApplicationRecordLink findByApplicationIdAndFormName_First(
			Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByApplicationIdAndFormName_First(
			applicationId, formName, orderByComparator);
	}

	/**
	 * Returns the first application record link in the ordered set where applicationId = &#63; and formName = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching application record link, or <code>null</code> if a matching application record link could not be found
	 */
	public static ApplicationRecordLink fetchByApplicationIdAndFormName_First(
		Long applicationId, String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().fetchByApplicationIdAndFormName_First(
			applicationId, formName, orderByComparator);
	}

	/**
	 * Returns the last application record link in the ordered set where applicationId = &#63; and formName = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching application record link
	 * @throws NoSuchApplicationRecordLinkException if a matching application record link could not be found
	 */
	public static ApplicationRecordLink findByApplicationIdAndFormName_Last(
			Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByApplicationIdAndFormName_Last(
			applicationId, formName, orderByComparator);
	}

	/**
	 * Returns the last application record link in the ordered set where applicationId = &#63; and formName = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching application record link, or <code>null</code> if a matching application record link could not be found
	 */
	public static ApplicationRecordLink fetchByApplicationIdAndFormName_Last(
		Long applicationId, String formName,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().fetchByApplicationIdAndFormName_Last(
			applicationId, formName, orderByComparator);
	}

	/**
	 * Returns the application record links before and after the current application record link in the ordered set where applicationId = &#63; and formName = &#63;.
	 *
	 * @param applicationRecordLinkId the primary key of the current application record link
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next application record link
	 * @throws NoSuchApplicationRecordLinkException if a application record link with the primary key could not be found
	 */
	public static ApplicationRecordLink[] findByApplicationIdAndFormName_PrevAndNext(
			long applicationRecordLinkId, Long applicationId, String formName,
			OrderByComparator<ApplicationRecordLink> orderByComparator)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByApplicationIdAndFormName_PrevAndNext(
			applicationRecordLinkId, applicationId, formName,
			orderByComparator);
	}

	/**
	 * Removes all the application record links where applicationId = &#63; and formName = &#63; from the database.
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 */
	public static void removeByApplicationIdAndFormName(
		Long applicationId, String formName) {

		getPersistence().removeByApplicationIdAndFormName(
			applicationId, formName);
	}

	/**
	 * Returns the number of application record links where applicationId = &#63; and formName = &#63;.
	 *
	 * @param applicationId the application ID
	 * @param formName the form name
	 * @return the number of matching application record links
	 */
	public static int countByApplicationIdAndFormName(
		Long applicationId, String formName) {

		return getPersistence().countByApplicationIdAndFormName(
			applicationId, formName);
	}

	/**
	 * Caches the application record link in the entity cache if it is enabled.
	 *
	 * @param applicationRecordLink the application record link
	 */
	public static void cacheResult(
		ApplicationRecordLink applicationRecordLink) {

		getPersistence().cacheResult(applicationRecordLink);
	}

	/**
	 * Caches the application record links in the entity cache if it is enabled.
	 *
	 * @param applicationRecordLinks the application record links
	 */
	public static void cacheResult(
		List<ApplicationRecordLink> applicationRecordLinks) {

		getPersistence().cacheResult(applicationRecordLinks);
	}

	/**
	 * Creates a new application record link with the primary key. Does not add the application record link to the database.
	 *
	 * @param applicationRecordLinkId the primary key for the new application record link
	 * @return the new application record link
	 */
	public static ApplicationRecordLink create(long applicationRecordLinkId) {
		return getPersistence().create(applicationRecordLinkId);
	}

	/**
	 * Removes the application record link with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link that was removed
	 * @throws NoSuchApplicationRecordLinkException if a application record link with the primary key could not be found
	 */
	public static ApplicationRecordLink remove(long applicationRecordLinkId)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().remove(applicationRecordLinkId);
	}

	public static ApplicationRecordLink updateImpl(
		ApplicationRecordLink applicationRecordLink) {

		return getPersistence().updateImpl(applicationRecordLink);
	}

	/**
	 * Returns the application record link with the primary key or throws a <code>NoSuchApplicationRecordLinkException</code> if it could not be found.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link
	 * @throws NoSuchApplicationRecordLinkException if a application record link with the primary key could not be found
	 */
	public static ApplicationRecordLink findByPrimaryKey(
			long applicationRecordLinkId)
		throws NoSuchApplicationRecordLinkException {

		return getPersistence().findByPrimaryKey(applicationRecordLinkId);
	}

	/**
	 * Returns the application record link with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param applicationRecordLinkId the primary key of the application record link
	 * @return the application record link, or <code>null</code> if a application record link with the primary key could not be found
	 */
	public static ApplicationRecordLink fetchByPrimaryKey(
		long applicationRecordLinkId) {

		return getPersistence().fetchByPrimaryKey(applicationRecordLinkId);
	}

	/**
	 * Returns all the application record links.
	 *
	 * @return the application record links
	 */
	public static List<ApplicationRecordLink> findAll() {
		return getPersistence().findAll();
	}

	/**
	 * Returns a range of all the application record links.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @return the range of application record links
	 */
	public static List<ApplicationRecordLink> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	/**
	 * Returns an ordered range of all the application record links.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of application record links
	 */
	public static List<ApplicationRecordLink> findAll(
		int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator) {

		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the application record links.
	 *
	 * <p>
	 * <strong>Note:</strong> Use <code>start</code> and <code>end</code> to paginate results. Pass in
	 * <code>QueryUtil#ALL_POS</code> for either <code>start</code> or <code>end</code>
	 * to return the full result set.
	 * </p>
	 *
	 * @param start the lower bound of the range of results
	 * @param end the upper bound of the range of results (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of application record links
	 */
	public static List<ApplicationRecordLink> findAll(
		int start, int end,
		OrderByComparator<ApplicationRecordLink> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findAll(
			start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Removes all the application record links from the database.
	 *
	 */
	public static void removeAll() {
		getPersistence().removeAll();
	}

	/**
	 * Returns the number of application record links.
	 *
	 * @return the number of application record links
	 */
	public static int countAll() {
		return getPersistence().countAll();
	}

	public static Set<String> getBadColumnNames() {
		return getPersistence().getBadColumnNames();
	}

	public static ApplicationRecordLinkPersistence getPersistence() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker
		<ApplicationRecordLinkPersistence, ApplicationRecordLinkPersistence>
			_serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(
			ApplicationRecordLinkPersistence.class);

		ServiceTracker
			<ApplicationRecordLinkPersistence, ApplicationRecordLinkPersistence>
				serviceTracker =
					new ServiceTracker
						<ApplicationRecordLinkPersistence,
						 ApplicationRecordLinkPersistence>(
							 bundle.getBundleContext(),
							 ApplicationRecordLinkPersistence.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
