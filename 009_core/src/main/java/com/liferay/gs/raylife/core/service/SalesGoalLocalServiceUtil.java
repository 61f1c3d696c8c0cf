package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for SalesGoal. Calls are delegated to
 * the {@link SalesGoalLocalService} found through an OSGi service tracker.
 *
 * @see SalesGoalLocalService
 */
public class SalesGoalLocalServiceUtil {

	/**
	 * Every static method here looks the service up afresh through getService(), so a replaced
	 * registration is picked up on the next call.
	 */
	public static com.liferay.gs.raylife.core.model.SalesGoal addGoal(
		long goalProducerUserId, long salesAmount, int month,
		int dayOfTheMonth, int year,
		com.liferay.gs.raylife.core.constants.enums.ProductType productType) {

		// The three date ints go through as month, dayOfTheMonth, year. All are int, so a swapped
		// order compiles and passes the wrong values on.
		return getService().addGoal(
			goalProducerUserId, salesAmount, month, dayOfTheMonth, year,
			productType);
	}

	/**
	 * Adds the sales goal to the database. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was added
	 */
	public static com.liferay.gs.raylife.core.model.SalesGoal addSalesGoal(
		com.liferay.gs.raylife.core.model.SalesGoal salesGoal) {

		return getService().addSalesGoal(salesGoal);
	}

	/**
	 * Creates a new sales goal with the primary key. Does not add the sales goal to the database.
	 *
	 * @param goalId the primary key for the new sales goal
	 * @return the new sales goal
	 */
	public static com.liferay.gs.raylife.core.model.SalesGoal createSalesGoal(
		long goalId) {

		return getService().createSalesGoal(goalId);
	}

	/**
	 * Returns nothing, so the caller cannot tell from here how many goals were removed.
	 */
	public static void deleteByProducerUserId(long producerUserId) {
		getService().deleteByProducerUserId(producerUserId);
	}

	public static com.liferay.portal.kernel.model.PersistedModel
			deletePersistedModel(
				com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException {

		return getService().deletePersistedModel(persistedModel);
	}

	/**
	 * Deletes the sales goal with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal that was removed
	 * @throws PortalException if a sales goal with the primary key could not be found
	 */
	public static com.liferay.gs.raylife.core.model.SalesGoal deleteSalesGoal(
			long goalId)
		throws PortalException {

		return getService().deleteSalesGoal(goalId);
	}

	/**
	 * Deletes the sales goal from the database. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was removed
	 */
	public static com.liferay.gs.raylife.core.model.SalesGoal deleteSalesGoal(
		com.liferay.gs.raylife.core.model.SalesGoal salesGoal) {

		return getService().deleteSalesGoal(salesGoal);
	}

	public static DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	public static <T> java.util.List<T> dynamicQuery(
		DynamicQuery dynamicQuery) {

		return getService().dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.SalesGoalModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	public static <T> java.util.List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		// start and end are result positions, not keys. For example, start 20 and end 40 asks for
		// the second page of 20 rows, positions 20 through 39.
		return getService().dynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.SalesGoalModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	public static <T> java.util.List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return getService().dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	public static long dynamicQueryCount(DynamicQuery dynamicQuery) {
		// Returns a long, whereas getSalesGoalsCount returns an int.
		return getService().dynamicQueryCount(dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	public static long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	public static com.liferay.gs.raylife.core.model.SalesGoal fetchSalesGoal(
		long goalId) {

		return getService().fetchSalesGoal(goalId);
	}

	public static ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	public static long getGoalAmountByDateRange(
		java.util.Date goalAmountRangeBegin, java.util.Date goalAmountRangeEnd,
		com.liferay.gs.raylife.core.constants.enums.ProductType productType,
		long userId) {

		// Begin goes before end. Both are Date, so a swapped pair compiles. The result is a long,
		// not the BigDecimal of the sum method below.
		return getService().getGoalAmountByDateRange(
			goalAmountRangeBegin, goalAmountRangeEnd, productType, userId);
	}

	public static java.util.List
		<com.liferay.gs.raylife.core.model.SalesGoal> getGoalsByDateRange(
			java.util.Date goalAmountRangeBegin,
			java.util.Date goalAmountRangeEnd,
			com.liferay.gs.raylife.core.constants.enums.ProductType productType,
			long userId) {

		return getService().getGoalsByDateRange(
			goalAmountRangeBegin, goalAmountRangeEnd, productType, userId);
	}

	public static IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		return getService().getIndexableActionableDynamicQuery();
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static PersistedModel getPersistedModel(
			Serializable primaryKeyObj)
		throws PortalException {

		return getService().getPersistedModel(primaryKeyObj);
	}

	/**
	 * Returns the sales goal with the primary key.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal
	 * @throws PortalException if a sales goal with the primary key could not be found
	 */
	public static com.liferay.gs.raylife.core.model.SalesGoal getSalesGoal(
			long goalId)
		throws PortalException {

		return getService().getSalesGoal(goalId);
	}

	/**
	 * Returns a range of all the sales goals.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.SalesGoalModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of sales goals
	 */
	public static java.util.List<com.liferay.gs.raylife.core.model.SalesGoal>
		getSalesGoals(int start, int end) {

		// The same position rules apply as for dynamicQuery, so start 0 and end 20 returns at most
		// the first 20 goals.
		return getService().getSalesGoals(start, end);
	}

	/**
	 * Returns the number of sales goals.
	 *
	 * @return the number of sales goals
	 */
	public static int getSalesGoalsCount() {
		return getService().getSalesGoalsCount();
	}

	/**
	 * Passes the whole ProductType array through in one call. The BigDecimal result is whatever
	 * the service computes.
	 */
	public static java.math.BigDecimal
		sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
			java.util.Date salesGoalAmountRangeBegin,
			java.util.Date salesGoalAmountRangeEnd,
			com.liferay.gs.raylife.core.constants.enums.ProductType[]
				productTypes,
			long salesGoalProducerUserId) {

		return getService().
			sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				salesGoalAmountRangeBegin, salesGoalAmountRangeEnd,
				productTypes, salesGoalProducerUserId);
	}

	/**
	 * Updates the sales goal in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was updated
	 */
	public static com.liferay.gs.raylife.core.model.SalesGoal updateSalesGoal(
		com.liferay.gs.raylife.core.model.SalesGoal salesGoal) {

		return getService().updateSalesGoal(salesGoal);
	}

	/**
	 * Returns null while no SalesGoalLocalService is registered, and every static method above
	 * then throws a NullPointerException.
	 */
	public static SalesGoalLocalService getService() {
		return _serviceTracker.getService();
	}

	/**
	 * Written once, in the static block below, before any static method of this class can run.
	 */
	private static ServiceTracker
		<SalesGoalLocalService, SalesGoalLocalService> _serviceTracker;

	static {
		// FrameworkUtil.getBundle returns null if this class was not loaded from an OSGi bundle.
		// The resulting NullPointerException surfaces as an ExceptionInInitializerError, and later
		// uses of the class fail with NoClassDefFoundError.
		Bundle bundle = FrameworkUtil.getBundle(SalesGoalLocalService.class);

		// The null third argument supplies no customizer, so the tracker holds the registered
		// service objects as they are.
		ServiceTracker<SalesGoalLocalService, SalesGoalLocalService>
			serviceTracker =
				new ServiceTracker
					<SalesGoalLocalService, SalesGoalLocalService>(
						bundle.getBundleContext(),
						SalesGoalLocalService.class, null);

		// The tracker must be open before getService can return anything, because an unopened
		// tracker reports no service.
		serviceTracker.open();

		// Assigned only after open(), so the field never holds a tracker that is not yet tracking.
		_serviceTracker = serviceTracker;
	}

}
