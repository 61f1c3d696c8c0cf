package com.liferay.gs.raylife.core.service.persistence;

import com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException;
import com.liferay.gs.raylife.core.model.SalesGoal;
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
 * The persistence utility for the sales goal service. This utility wraps <code>com.liferay.gs.raylife.core.service.persistence.impl.SalesGoalPersistenceImpl</code> and provides direct access to the database for CRUD operations. This utility should only be used by the service layer, as it must operate within a transaction. Never access this utility in a JSP, controller, model, or other front-end class.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see SalesGoalPersistence
 */
public class SalesGoalUtil {

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#clearCache()
	 */
	public static void clearCache() {
		// Acts on the caches of the tracked persistence only. Database rows are left as they are.
		getPersistence().clearCache();
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#clearCache(com.liferay.portal.kernel.model.BaseModel)
	 */
	public static void clearCache(SalesGoal salesGoal) {
		// Clears cached state for this one model only. Other sales goals and the database are not
		// touched.
		getPersistence().clearCache(salesGoal);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#countWithDynamicQuery(DynamicQuery)
	 */
	public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		// Returns a long, while countAll and the countBy methods return an int. Keep the type in
		// mind when comparing or adding the results.
		return getPersistence().countWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#fetchByPrimaryKeys(Set)
	 */
	public static Map<Serializable, SalesGoal> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		// The argument is a Set, so a key listed twice by the caller is sent only once.
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static List<SalesGoal> findWithDynamicQuery(
		DynamicQuery dynamicQuery) {

		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static List<SalesGoal> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		// start and end index into the query result rather than naming primary keys, with end
		// exclusive. Passing 0 and 10 returns at most the first ten matches.
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int, OrderByComparator)
	 */
	public static List<SalesGoal> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#update(com.liferay.portal.kernel.model.BaseModel)
	 */
	public static SalesGoal update(SalesGoal salesGoal) {
		// A model made by create(long) exists only in memory until it is passed here or to the
		// overload below. The call must run inside a transaction, as the class comment requires of
		// all persistence access.
		return getPersistence().update(salesGoal);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#update(com.liferay.portal.kernel.model.BaseModel, ServiceContext)
	 */
	public static SalesGoal update(
		SalesGoal salesGoal, ServiceContext serviceContext) {

		return getPersistence().update(salesGoal, serviceContext);
	}

	/**
	 * Returns all the sales goals where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @return the matching sales goals
	 */
	public static List<SalesGoal> findByProducerUserId(long producerUserId) {
		// Returns every matching row with no paging. The range overloads below bound the size of
		// the result for producers with many goals.
		return getPersistence().findByProducerUserId(producerUserId);
	}

	/**
	 * Returns a range of all the sales goals where producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of matching sales goals
	 */
	public static List<SalesGoal> findByProducerUserId(
		long producerUserId, int start, int end) {

		// For pages of 20 rows, page 1 is start 0, end 20 and page 3 is start 40, end 60. Each
		// call returns at most end - start rows, and fewer on the last page. The same index window
		// applies to every range overload in this class, including findAll and the dynamic query
		// methods.
		return getPersistence().findByProducerUserId(producerUserId, start, end);
	}

	/**
	 * Returns an ordered range of all the sales goals where producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching sales goals
	 */
	public static List<SalesGoal> findByProducerUserId(
		long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().findByProducerUserId(
			producerUserId, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the sales goals where producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching sales goals
	 */
	public static List<SalesGoal> findByProducerUserId(
		long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByProducerUserId(
			producerUserId, start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Returns the first sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal
	 * @throws NoSuchSalesGoalException if a matching sales goal could not be found
	 */
	public static SalesGoal findByProducerUserId_First(
			long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByProducerUserId_First(
			producerUserId, orderByComparator);
	}

	/**
	 * Returns the first sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public static SalesGoal fetchByProducerUserId_First(
		long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		// Takes the same arguments as findByProducerUserId_First. Choose find when a missing goal
		// is an error for the caller, and fetch when null is an acceptable answer that the caller
		// checks.
		return getPersistence().fetchByProducerUserId_First(
			producerUserId, orderByComparator);
	}

	/**
	 * Returns the last sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal
	 * @throws NoSuchSalesGoalException if a matching sales goal could not be found
	 */
	public static SalesGoal findByProducerUserId_Last(
			long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByProducerUserId_Last(
			producerUserId, orderByComparator);
	}

	/**
	 * Returns the last sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public static SalesGoal fetchByProducerUserId_Last(
		long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().fetchByProducerUserId_Last(
			producerUserId, orderByComparator);
	}

	/**
	 * Returns the sales goals before and after the current sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param goalId the primary key of the current sales goal
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next sales goal
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public static SalesGoal[] findByProducerUserId_PrevAndNext(
			long goalId, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		// goalId and producerUserId are both long, so passing them in the wrong order compiles. It
		// then looks up a different primary key and filters on a different producer. The returned
		// array holds three slots in the order previous, current, next.
		return getPersistence().findByProducerUserId_PrevAndNext(
			goalId, producerUserId, orderByComparator);
	}

	/**
	 * Removes all the sales goals where producerUserId = &#63; from the database.
	 *
	 * @param producerUserId the producer user ID
	 */
	public static void removeByProducerUserId(long producerUserId) {
		// Deletes every row for the producer in one call and reports no count. Call
		// countByProducerUserId first if the number of removed goals matters.
		getPersistence().removeByProducerUserId(producerUserId);
	}

	/**
	 * Returns the number of sales goals where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @return the number of matching sales goals
	 */
	public static int countByProducerUserId(long producerUserId) {
		return getPersistence().countByProducerUserId(producerUserId);
	}

	/**
	 * Returns all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @return the matching sales goals
	 */
	public static List<SalesGoal> findByM_Y_U(
		int month, int year, long producerUserId) {

		// Month comes before year and both are int, so arguments passed in swapped order still
		// compile and quietly match different rows. The same month, year, producerUserId order
		// holds for every M_Y_U method here. The PrevAndNext variant puts goalId in front of them.
		return getPersistence().findByM_Y_U(month, year, producerUserId);
	}

	/**
	 * Returns a range of all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of matching sales goals
	 */
	public static List<SalesGoal> findByM_Y_U(
		int month, int year, long producerUserId, int start, int end) {

		return getPersistence().findByM_Y_U(
			month, year, producerUserId, start, end);
	}

	/**
	 * Returns an ordered range of all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching sales goals
	 */
	public static List<SalesGoal> findByM_Y_U(
		int month, int year, long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().findByM_Y_U(
			month, year, producerUserId, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching sales goals
	 */
	public static List<SalesGoal> findByM_Y_U(
		int month, int year, long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator, boolean useFinderCache) {

		return getPersistence().findByM_Y_U(
			month, year, producerUserId, start, end, orderByComparator,
			useFinderCache);
	}

	/**
	 * Returns the first sales goal in the ordered set where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal
	 * @throws NoSuchSalesGoalException if a matching sales goal could not be found
	 */
	public static SalesGoal findByM_Y_U_First(
			int month, int year, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByM_Y_U_First(
			month, year, producerUserId, orderByComparator);
	}

	/**
	 * Returns the first sales goal in the ordered set where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public static SalesGoal fetchByM_Y_U_First(
		int month, int year, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().fetchByM_Y_U_First(
			month, year, producerUserId, orderByComparator);
	}

	/**
	 * Returns the last sales goal in the ordered set where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal
	 * @throws NoSuchSalesGoalException if a matching sales goal could not be found
	 */
	public static SalesGoal findByM_Y_U_Last(
			int month, int year, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByM_Y_U_Last(
			month, year, producerUserId, orderByComparator);
	}

	/**
	 * Returns the last sales goal in the ordered set where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public static SalesGoal fetchByM_Y_U_Last(
		int month, int year, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().fetchByM_Y_U_Last(
			month, year, producerUserId, orderByComparator);
	}

	/**
	 * Returns the sales goals before and after the current sales goal in the ordered set where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param goalId the primary key of the current sales goal
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next sales goal
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public static SalesGoal[] findByM_Y_U_PrevAndNext(
			long goalId, int month, int year, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByM_Y_U_PrevAndNext(
			goalId, month, year, producerUserId, orderByComparator);
	}

	/**
	 * Removes all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63; from the database.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 */
	public static void removeByM_Y_U(
		int month, int year, long producerUserId) {

		// Deletes every goal for that producer in that month and year. Goals of the same producer
		// in other months remain.
		getPersistence().removeByM_Y_U(month, year, producerUserId);
	}

	/**
	 * Returns the number of sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @return the number of matching sales goals
	 */
	public static int countByM_Y_U(int month, int year, long producerUserId) {
		// Takes the same month, year, producerUserId order as findByM_Y_U. A count of 0 is the
		// same condition under which the find variants throw NoSuchSalesGoalException.
		return getPersistence().countByM_Y_U(month, year, producerUserId);
	}

	/**
	 * Returns all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @return the matching sales goals
	 */
	public static List<SalesGoal> findByM_Y_P_U(
		int month, int year, String productType, long producerUserId) {

		// The argument order is month, year, productType, producerUserId in every M_Y_P_U method,
		// and the PrevAndNext variant adds goalId first. Month and year are both int and goalId
		// and producerUserId are both long, so a swap inside either pair compiles without
		// complaint.
		return getPersistence().findByM_Y_P_U(
			month, year, productType, producerUserId);
	}

	/**
	 * Returns a range of all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of matching sales goals
	 */
	public static List<SalesGoal> findByM_Y_P_U(
		int month, int year, String productType, long producerUserId,
		int start, int end) {

		return getPersistence().findByM_Y_P_U(
			month, year, productType, producerUserId, start, end);
	}

	/**
	 * Returns an ordered range of all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching sales goals
	 */
	public static List<SalesGoal> findByM_Y_P_U(
		int month, int year, String productType, long producerUserId,
		int start, int end, OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().findByM_Y_P_U(
			month, year, productType, producerUserId, start, end,
			orderByComparator);
	}

	/**
	 * Returns an ordered range of all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching sales goals
	 */
	public static List<SalesGoal> findByM_Y_P_U(
		int month, int year, String productType, long producerUserId,
		int start, int end, OrderByComparator<SalesGoal> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findByM_Y_P_U(
			month, year, productType, producerUserId, start, end,
			orderByComparator, useFinderCache);
	}

	/**
	 * Returns the first sales goal in the ordered set where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal
	 * @throws NoSuchSalesGoalException if a matching sales goal could not be found
	 */
	public static SalesGoal findByM_Y_P_U_First(
			int month, int year, String productType, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByM_Y_P_U_First(
			month, year, productType, producerUserId, orderByComparator);
	}

	/**
	 * Returns the first sales goal in the ordered set where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public static SalesGoal fetchByM_Y_P_U_First(
		int month, int year, String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().fetchByM_Y_P_U_First(
			month, year, productType, producerUserId, orderByComparator);
	}

	/**
	 * Returns the last sales goal in the ordered set where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal
	 * @throws NoSuchSalesGoalException if a matching sales goal could not be found
	 */
	public static SalesGoal findByM_Y_P_U_Last(
			int month, int year, String productType, long producerUserId,
			OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByM_Y_P_U_Last(
			month, year, productType, producerUserId, orderByComparator);
	}

	/**
	 * Returns the last sales goal in the ordered set where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public static SalesGoal fetchByM_Y_P_U_Last(
		int month, int year, String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().fetchByM_Y_P_U_Last(
			month, year, productType, producerUserId, orderByComparator);
	}

	/**
	 * Returns the sales goals before and after the current sales goal in the ordered set where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param goalId the primary key of the current sales goal
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next sales goal
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public static SalesGoal[] findByM_Y_P_U_PrevAndNext(
			long goalId, int month, int year, String productType,
			long producerUserId, OrderByComparator<SalesGoal> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByM_Y_P_U_PrevAndNext(
			goalId, month, year, productType, producerUserId,
			orderByComparator);
	}

	/**
	 * Removes all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63; from the database.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 */
	public static void removeByM_Y_P_U(
		int month, int year, String productType, long producerUserId) {

		// Deletes only rows where all four fields match. Goals of the same producer and period
		// with another productType remain.
		getPersistence().removeByM_Y_P_U(
			month, year, productType, producerUserId);
	}

	/**
	 * Returns the number of sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @return the number of matching sales goals
	 */
	public static int countByM_Y_P_U(
		int month, int year, String productType, long producerUserId) {

		// A count of 0 here is the same condition under which findByM_Y_P_U_First and
		// findByM_Y_P_U_Last throw and their fetch variants return null.
		return getPersistence().countByM_Y_P_U(
			month, year, productType, producerUserId);
	}

	/**
	 * Caches the sales goal in the entity cache if it is enabled.
	 *
	 * @param salesGoal the sales goal
	 */
	public static void cacheResult(SalesGoal salesGoal) {
		// Only fills the entity cache. Nothing is written to the database, so a model that was
		// never stored through update stays absent from it.
		getPersistence().cacheResult(salesGoal);
	}

	/**
	 * Caches the sales goals in the entity cache if it is enabled.
	 *
	 * @param salesGoals the sales goals
	 */
	public static void cacheResult(List<SalesGoal> salesGoals) {
		// Each element is cached as by cacheResult(SalesGoal), and the database is not written. An
		// empty list gives the persistence nothing to cache.
		getPersistence().cacheResult(salesGoals);
	}

	/**
	 * Creates a new sales goal with the primary key. Does not add the sales goal to the database.
	 *
	 * @param goalId the primary key for the new sales goal
	 * @return the new sales goal
	 */
	public static SalesGoal create(long goalId) {
		// The caller supplies goalId, and this method does not choose or check one. Nothing is
		// written to the database until the returned model is passed to update.
		return getPersistence().create(goalId);
	}

	/**
	 * Removes the sales goal with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal that was removed
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public static SalesGoal remove(long goalId)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		// Unlike the removeBy methods, this returns the model that was removed, so callers can
		// still read its fields afterwards.
		return getPersistence().remove(goalId);
	}

	/**
	 * Delegates straight to updateImpl on the tracked persistence. Unlike update(SalesGoal,
	 * ServiceContext), no service context reaches the persistence through this path.
	 */
	public static SalesGoal updateImpl(SalesGoal salesGoal) {
		return getPersistence().updateImpl(salesGoal);
	}

	/**
	 * Returns the sales goal with the primary key or throws a <code>NoSuchSalesGoalException</code> if it could not be found.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public static SalesGoal findByPrimaryKey(long goalId)
		throws com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException {

		return getPersistence().findByPrimaryKey(goalId);
	}

	/**
	 * Returns the sales goal with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal, or <code>null</code> if a sales goal with the primary key could not be found
	 */
	public static SalesGoal fetchByPrimaryKey(long goalId) {
		return getPersistence().fetchByPrimaryKey(goalId);
	}

	/**
	 * Returns all the sales goals.
	 *
	 * @return the sales goals
	 */
	public static List<SalesGoal> findAll() {
		// Loads every sales goal of every producer into one list. Prefer findAll(start, end) where
		// the table can grow.
		return getPersistence().findAll();
	}

	/**
	 * Returns a range of all the sales goals.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of sales goals
	 */
	public static List<SalesGoal> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	/**
	 * Returns an ordered range of all the sales goals.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of sales goals
	 */
	public static List<SalesGoal> findAll(
		int start, int end,
		OrderByComparator<SalesGoal> orderByComparator) {

		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the sales goals.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to <code>QueryUtil#ALL_POS</code> will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not <code>QueryUtil#ALL_POS</code>), then the query will include the default ORDER BY logic from <code>SalesGoalModelImpl</code>.
	 * </p>
	 *
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of sales goals
	 */
	public static List<SalesGoal> findAll(
		int start, int end, OrderByComparator<SalesGoal> orderByComparator,
		boolean useFinderCache) {

		return getPersistence().findAll(
			start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Removes all the sales goals from the database.
	 */
	public static void removeAll() {
		// Deletes every sales goal row for all producers. There is no filter and nothing is
		// returned, so use removeByProducerUserId or the other removeBy methods to limit the
		// scope.
		getPersistence().removeAll();
	}

	/**
	 * Returns the number of sales goals.
	 *
	 * @return the number of sales goals
	 */
	public static int countAll() {
		// Returns an int, unlike countWithDynamicQuery, which returns a long.
		return getPersistence().countAll();
	}

	/**
	 * Public so callers can reach persistence members that have no static wrapper here. Every
	 * other method in this class is a one-line delegation to this result and adds no argument
	 * checks of its own, so its behaviour, exceptions and null handling are those of the tracked
	 * persistence.
	 */
	public static SalesGoalPersistence getPersistence() {
		// Returns the highest-ranked SalesGoalPersistence currently registered. On equal ranking
		// the lowest service ID wins. It returns null while none is registered, and then every
		// static method in this class throws NullPointerException. A caller that stores the
		// returned reference keeps calling that same object even after its service has been
		// unregistered.
		return _serviceTracker.getService();
	}

	/**
	 * Every call through getPersistence() asks this tracker for the current service and keeps
	 * nothing itself. An implementation that is unregistered and registered again is therefore
	 * picked up on the next call, without reloading this class.
	 */
	private static ServiceTracker
		<SalesGoalPersistence, SalesGoalPersistence> _serviceTracker;

	static {
		// SalesGoalUtil can only be initialized inside a running OSGi framework, because the
		// tracker needs the bundle context of the bundle that loaded SalesGoalPersistence. Outside
		// a framework getBundle returns null, and the next statement fails. A bundle that is
		// installed but not starting or active also returns a null context. If this static block
		// throws, the class stays unusable: later uses fail with NoClassDefFoundError, since the
		// JVM does not retry class initialization.
		Bundle bundle = FrameworkUtil.getBundle(SalesGoalPersistence.class);

		// A null customizer means the tracker keeps each service object as the registry hands it
		// over. It matches services by the SalesGoalPersistence interface name, so any bundle that
		// registers that interface can supply the implementation used here.
		ServiceTracker<SalesGoalPersistence, SalesGoalPersistence>
			serviceTracker =
				new ServiceTracker
					<SalesGoalPersistence, SalesGoalPersistence>(
						bundle.getBundleContext(),
						SalesGoalPersistence.class, null);

		// Until open() runs the tracker sees no services, and getService() returns null. Opening
		// in the static block starts tracking the first time any member of SalesGoalUtil is
		// touched. The tracker is never closed, so it lives as long as this class stays loaded.
		serviceTracker.open();

		// The field is written only after open() has returned. It is neither final nor volatile.
		// Other threads still see the opened tracker, because the Java rules for class
		// initialization finish this block before any thread can run a method of this class.
		_serviceTracker = serviceTracker;
	}

}
