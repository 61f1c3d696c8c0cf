package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.model.SystemEventConstants;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

/**
 * Provides the local service interface for SalesGoal. Methods of this
 * service will not have security checks based on the propagated JAAS
 * credentials because this service can only be accessed from within the same
 * VM.
 *
 * @see SalesGoalLocalServiceUtil
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface SalesGoalLocalService
	extends BaseLocalService, PersistedModelLocalService {

	// Has no transaction annotation of its own, so it runs under the interface default: portal
	// isolation, rolled back on PortalException or SystemException. The date comes as three
	// separate ints (month, dayOfTheMonth, year). Unlike addSalesGoal, it has no @Indexable
	// annotation.
	public com.liferay.gs.raylife.core.model.SalesGoal addGoal(
		long goalProducerUserId, long salesAmount, int month,
		int dayOfTheMonth, int year,
		com.liferay.gs.raylife.core.constants.enums.ProductType productType);

	/**
	 * Adds the sales goal to the database. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	public com.liferay.gs.raylife.core.model.SalesGoal addSalesGoal(
		com.liferay.gs.raylife.core.model.SalesGoal salesGoal);

	/**
	 * Creates a new sales goal with the primary key. Does not add the sales goal to the database.
	 *
	 * @param goalId the primary key for the new sales goal
	 * @return the new sales goal
	 */
	@Transactional(enabled = false)
	public com.liferay.gs.raylife.core.model.SalesGoal createSalesGoal(
		long goalId);

	// Takes only a producer user id, returns nothing and declares no exception. Unlike
	// deleteSalesGoal(SalesGoal), it carries neither @Indexable nor @SystemEvent.
	public void deleteByProducerUserId(long producerUserId);

	// Inherited from PersistedModelLocalService. A PortalException thrown here is one of the types
	// that rolls the default transaction back.
	@Override
	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
			com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws PortalException;

	/**
	 * Deletes the sales goal with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal that was removed
	 * @throws PortalException if a sales goal with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	public com.liferay.gs.raylife.core.model.SalesGoal deleteSalesGoal(
			long goalId)
		throws PortalException;

	/**
	 * Deletes the sales goal from the database. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@SystemEvent(type = SystemEventConstants.TYPE_DELETE)
	public com.liferay.gs.raylife.core.model.SalesGoal deleteSalesGoal(
		com.liferay.gs.raylife.core.model.SalesGoal salesGoal);

	// SUPPORTS joins a caller's transaction if one exists and otherwise runs without one, and
	// readOnly marks the call as making no writes. The same setting recurs on every read method
	// below.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public DynamicQuery dynamicQuery();

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> java.util.List<T> dynamicQuery(DynamicQuery dynamicQuery);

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
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> java.util.List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end);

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
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> java.util.List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection);

	// Unlike getSalesGoal(long), this declares no PortalException. The contract of getSalesGoal
	// says it throws one when the key is not found.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public com.liferay.gs.raylife.core.model.SalesGoal fetchSalesGoal(
		long goalId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	// Read-only, takes one ProductType and returns a long. The sum method below instead takes an
	// array of product types and returns a BigDecimal. Both bounds are Date, so swapping begin and
	// end still compiles.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long getGoalAmountByDateRange(
		java.util.Date goalAmountRangeBegin, java.util.Date goalAmountRangeEnd,
		com.liferay.gs.raylife.core.constants.enums.ProductType productType,
		long userId);

	// Takes the same four parameters in the same order as getGoalAmountByDateRange, but returns
	// the goals themselves rather than an amount.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public java.util.List<com.liferay.gs.raylife.core.model.SalesGoal>
		getGoalsByDateRange(
			java.util.Date goalAmountRangeBegin,
			java.util.Date goalAmountRangeEnd,
			com.liferay.gs.raylife.core.constants.enums.ProductType productType,
			long userId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

	// Takes the key as Serializable rather than long, so the compiler accepts any serializable key
	// type here.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	/**
	 * Returns the sales goal with the primary key.
	 *
	 * @param goalId the primary key of the sales goal
	 * @return the sales goal
	 * @throws PortalException if a sales goal with the primary key could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public com.liferay.gs.raylife.core.model.SalesGoal getSalesGoal(long goalId)
		throws PortalException;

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
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public java.util.List<com.liferay.gs.raylife.core.model.SalesGoal>
		getSalesGoals(int start, int end);

	/**
	 * Returns the number of sales goals.
	 *
	 * @return the number of sales goals
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getSalesGoalsCount();

	// Has no transaction annotation, so unlike the read-only getGoalAmountByDateRange it runs in
	// the interface's default transaction. Product types come as an array, and the total is a
	// BigDecimal, not a long.
	public java.math.BigDecimal
		sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
			java.util.Date salesGoalAmountRangeBegin,
			java.util.Date salesGoalAmountRangeEnd,
			com.liferay.gs.raylife.core.constants.enums.ProductType[]
				productTypes,
			long salesGoalProducerUserId);

	/**
	 * Updates the sales goal in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoal the sales goal
	 * @return the sales goal that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	public com.liferay.gs.raylife.core.model.SalesGoal updateSalesGoal(
		com.liferay.gs.raylife.core.model.SalesGoal salesGoal);

}
