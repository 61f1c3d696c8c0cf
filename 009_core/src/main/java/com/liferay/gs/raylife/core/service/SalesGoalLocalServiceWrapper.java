package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceWrapper;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

/**
 * Provides a wrapper for {@link SalesGoalLocalService}.
 *
 * @see SalesGoalLocalService
 * @generated
 */
public class SalesGoalLocalServiceWrapper
	implements SalesGoalLocalService, ServiceWrapper<SalesGoalLocalService> {

	public SalesGoalLocalServiceWrapper(
		SalesGoalLocalService salesGoalLocalService) {

		_salesGoalLocalService = salesGoalLocalService;
	}

	@Override
	public SalesGoal addGoal(
		long producerUserId, long amount, int month, int day, int year,
		ProductType productType) {

		return _salesGoalLocalService.addGoal(
			producerUserId, amount, month, day, year, productType);
	}

	/**
	 * Adds the sales goal to the database. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was added
	 */
	@Override
	public SalesGoal addSalesGoal(SalesGoal salesGoal) {
		return _salesGoalLocalService.addSalesGoal(salesGoal);
	}

	/**
	 * Creates a new sales goal with the primary key. Does not add the sales goal to the database.
	 *
	 * @param goalId the primary key for the new sales goal
	 * @return the new sales goal
	 */
	@Override
	public SalesGoal createSalesGoal(long goalId) {
		return _salesGoalLocalService.createSalesGoal(goalId);
	}

	@Override
	public void deleteByProducerUserId(long producerUserId) {
		_salesGoalLocalService.deleteByProducerUserId(producerUserId);
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
			com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException {

		return _salesGoalLocalService.deletePersistedModel(persistedModel);
	}

	/**
	 * Deletes the sales goal with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal that was removed
	 * @throws PortalException if a sales goal with the primary key could not be found
	 */
	@Override
	public SalesGoal deleteSalesGoal(long goalId) throws PortalException {
		return _salesGoalLocalService.deleteSalesGoal(goalId);
	}

	/**
	 * Deletes the sales goal from the database. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was removed
	 */
	@Override
	public SalesGoal deleteSalesGoal(SalesGoal salesGoal) {
		return _salesGoalLocalService.deleteSalesGoal(salesGoal);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return _salesGoalLocalService.dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return _salesGoalLocalService.dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to QueryUtil#ALL_POS will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from the model.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		int start, int end) {

		return _salesGoalLocalService.dynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to QueryUtil#ALL_POS will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from the model.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		int start, int end,
		OrderByComparator<T> orderByComparator) {

		return _salesGoalLocalService.dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return _salesGoalLocalService.dynamicQueryCount(dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection) {

		return _salesGoalLocalService.dynamicQueryCount(
			dynamicQuery, projection);
	}

	@Override
	public SalesGoal fetchSalesGoal(long goalId) {
		return _salesGoalLocalService.fetchSalesGoal(goalId);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery
		getActionableDynamicQuery() {

		return _salesGoalLocalService.getActionableDynamicQuery();
	}

	@Override
	public long getGoalAmountByDateRange(
		java.util.Date startDate, java.util.Date endDate,
		ProductType productType, long producerUserId) {

		return _salesGoalLocalService.getGoalAmountByDateRange(
			startDate, endDate, productType, producerUserId);
	}

	@Override
	public List<SalesGoal> getGoalsByDateRange(
		java.util.Date startDate, java.util.Date endDate,
		ProductType productType, long producerUserId) {

		return _salesGoalLocalService.getGoalsByDateRange(
			startDate, endDate, productType, producerUserId);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		return _salesGoalLocalService.getIndexableActionableDynamicQuery();
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return _salesGoalLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
			java.io.Serializable primaryKeyObj)
		throws PortalException {

		return _salesGoalLocalService.getPersistedModel(primaryKeyObj);
	}

	/**
	 * Returns the sales goal with the primary key.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal
	 * @throws PortalException if a sales goal with the primary key could not be found
	 */
	@Override
	public SalesGoal getSalesGoal(long goalId) throws PortalException {
		return _salesGoalLocalService.getSalesGoal(goalId);
	}

	/**
	 * Returns a range of all the sales goals.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to QueryUtil#ALL_POS will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent, then the query will include the default ORDER BY logic from the model.
	 * </p>
	 *
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of sales goals
	 */
	@Override
	public List<SalesGoal> getSalesGoals(int start, int end) {
		return _salesGoalLocalService.getSalesGoals(start, end);
	}

	/**
	 * Returns the number of sales goals.
	 *
	 * @return the number of sales goals
	 */
	@Override
	public int getSalesGoalsCount() {
		return _salesGoalLocalService.getSalesGoalsCount();
	}

	@Override
	public java.math.BigDecimal
		sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			ProductType[] productTypes, long producerUserId) {

		return _salesGoalLocalService.
			sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				dateRangeBegin, dateRangeEnd, productTypes, producerUserId);
	}

	/**
	 * Updates the sales goal in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was updated
	 */
	@Override
	public SalesGoal updateSalesGoal(SalesGoal salesGoal) {
		return _salesGoalLocalService.updateSalesGoal(salesGoal);
	}

	@Override
	public SalesGoalLocalService getWrappedService() {
		return _salesGoalLocalService;
	}

	@Override
	public void setWrappedService(
		SalesGoalLocalService salesGoalLocalService) {

		_salesGoalLocalService = salesGoalLocalService;
	}

	private SalesGoalLocalService _salesGoalLocalService;

}
