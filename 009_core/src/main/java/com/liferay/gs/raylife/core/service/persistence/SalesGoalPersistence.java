package com.liferay.gs.raylife.core.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.exception.NoSuchSalesGoalException;
import com.liferay.gs.raylife.core.model.SalesGoal;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistence interface for the sales goal service.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see com.liferay.gs.raylife.core.service.persistence.impl.SalesGoalPersistenceImpl
 * @generated
 */
@ProviderType
public interface SalesGoalPersistence extends BasePersistence<SalesGoal> {
	/**
	 * Returns the sales goals with the given primary keys, mapped by primary key.
	 *
	 * @param primaryKeys the primary keys of the sales goals
	 * @return the sales goals that were found
	 */
	public Map<Serializable, SalesGoal> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys);

	/**
	 * Returns all the sales goals where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @return the matching sales goals
	 */
	public java.util.List<SalesGoal> findByProducerUserId(long producerUserId);

	/**
	 * Returns a range of all the sales goals where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of matching sales goals
	 */
	public java.util.List<SalesGoal> findByProducerUserId(long producerUserId,
		int start, int end);

	/**
	 * Returns an ordered range of all the sales goals where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching sales goals
	 */
	public java.util.List<SalesGoal> findByProducerUserId(long producerUserId,
		int start, int end, OrderByComparator<SalesGoal> orderByComparator);

	/**
	 * Returns an ordered range of all the sales goals where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching sales goals
	 */
	public java.util.List<SalesGoal> findByProducerUserId(long producerUserId,
		int start, int end, OrderByComparator<SalesGoal> orderByComparator,
		boolean useFinderCache);

	/**
	 * Returns the first sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal
	 * @throws NoSuchSalesGoalException if a matching sales goal could not be found
	 */
	public SalesGoal findByProducerUserId_First(long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

	/**
	 * Returns the first sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public SalesGoal fetchByProducerUserId_First(long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator);

	/**
	 * Returns the last sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal
	 * @throws NoSuchSalesGoalException if a matching sales goal could not be found
	 */
	public SalesGoal findByProducerUserId_Last(long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

	/**
	 * Returns the last sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public SalesGoal fetchByProducerUserId_Last(long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator);

	/**
	 * Returns the sales goals before and after the current sales goal in the ordered set where producerUserId = &#63;.
	 *
	 * @param salesGoalId the primary key of the current sales goal
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next sales goal
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public SalesGoal[] findByProducerUserId_PrevAndNext(long salesGoalId,
		long producerUserId, OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

	/**
	 * Removes all the sales goals where producerUserId = &#63; from the database.
	 *
	 * @param producerUserId the producer user ID
	 */
	public void removeByProducerUserId(long producerUserId);

	/**
	 * Returns the number of sales goals where producerUserId = &#63;.
	 *
	 * @param producerUserId the producer user ID
	 * @return the number of matching sales goals
	 */
	public int countByProducerUserId(long producerUserId);

	/**
	 * Returns all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @return the matching sales goals
	 */
	public java.util.List<SalesGoal> findByM_Y_U(int month, int year,
		long producerUserId);

	/**
	 * Returns a range of all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of matching sales goals
	 */
	public java.util.List<SalesGoal> findByM_Y_U(int month, int year,
		long producerUserId, int start, int end);

	/**
	 * Returns an ordered range of all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching sales goals
	 */
	public java.util.List<SalesGoal> findByM_Y_U(int month, int year,
		long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator);

	/**
	 * Returns an ordered range of all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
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
	public java.util.List<SalesGoal> findByM_Y_U(int month, int year,
		long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator, boolean useFinderCache);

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
	public SalesGoal findByM_Y_U_First(int month, int year,
		long producerUserId, OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

	/**
	 * Returns the first sales goal in the ordered set where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public SalesGoal fetchByM_Y_U_First(int month, int year,
		long producerUserId, OrderByComparator<SalesGoal> orderByComparator);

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
	public SalesGoal findByM_Y_U_Last(int month, int year,
		long producerUserId, OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

	/**
	 * Returns the last sales goal in the ordered set where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching sales goal, or <code>null</code> if a matching sales goal could not be found
	 */
	public SalesGoal fetchByM_Y_U_Last(int month, int year,
		long producerUserId, OrderByComparator<SalesGoal> orderByComparator);

	/**
	 * Returns the sales goals before and after the current sales goal in the ordered set where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param salesGoalId the primary key of the current sales goal
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next sales goal
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public SalesGoal[] findByM_Y_U_PrevAndNext(long salesGoalId, int month,
		int year, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

	/**
	 * Removes all the sales goals where month = &#63; and year = &#63; and producerUserId = &#63; from the database.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 */
	public void removeByM_Y_U(int month, int year, long producerUserId);

	/**
	 * Returns the number of sales goals where month = &#63; and year = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param producerUserId the producer user ID
	 * @return the number of matching sales goals
	 */
	public int countByM_Y_U(int month, int year, long producerUserId);

	/**
	 * Returns all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @return the matching sales goals
	 */
	public java.util.List<SalesGoal> findByM_Y_P_U(int month, int year,
		String productType, long producerUserId);

	/**
	 * Returns a range of all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @return the range of matching sales goals
	 */
	public java.util.List<SalesGoal> findByM_Y_P_U(int month, int year,
		String productType, long producerUserId, int start, int end);

	/**
	 * Returns an ordered range of all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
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
	public java.util.List<SalesGoal> findByM_Y_P_U(int month, int year,
		String productType, long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator);

	/**
	 * Returns an ordered range of all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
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
	public java.util.List<SalesGoal> findByM_Y_P_U(int month, int year,
		String productType, long producerUserId, int start, int end,
		OrderByComparator<SalesGoal> orderByComparator, boolean useFinderCache);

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
	public SalesGoal findByM_Y_P_U_First(int month, int year,
		String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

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
	public SalesGoal fetchByM_Y_P_U_First(int month, int year,
		String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator);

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
	public SalesGoal findByM_Y_P_U_Last(int month, int year,
		String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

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
	public SalesGoal fetchByM_Y_P_U_Last(int month, int year,
		String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator);

	/**
	 * Returns the sales goals before and after the current sales goal in the ordered set where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param salesGoalId the primary key of the current sales goal
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next sales goal
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public SalesGoal[] findByM_Y_P_U_PrevAndNext(long salesGoalId, int month,
		int year, String productType, long producerUserId,
		OrderByComparator<SalesGoal> orderByComparator)
		throws NoSuchSalesGoalException;

	/**
	 * Removes all the sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63; from the database.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 */
	public void removeByM_Y_P_U(int month, int year, String productType,
		long producerUserId);

	/**
	 * Returns the number of sales goals where month = &#63; and year = &#63; and productType = &#63; and producerUserId = &#63;.
	 *
	 * @param month the month
	 * @param year the year
	 * @param productType the product type
	 * @param producerUserId the producer user ID
	 * @return the number of matching sales goals
	 */
	public int countByM_Y_P_U(int month, int year, String productType,
		long producerUserId);

	/**
	 * Caches the sales goal in the entity cache if it is enabled.
	 *
	 * @param salesGoal the sales goal
	 */
	public void cacheResult(SalesGoal salesGoal);

	/**
	 * Caches the sales goals in the entity cache if it is enabled.
	 *
	 * @param salesGoals the sales goals
	 */
	public void cacheResult(java.util.List<SalesGoal> salesGoals);

	/**
	 * Creates a new sales goal with the primary key. Does not add the sales goal to the database.
	 *
	 * @param salesGoalId the primary key for the new sales goal
	 * @return the new sales goal
	 */
	public SalesGoal create(long salesGoalId);

	/**
	 * Removes the sales goal with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param salesGoalId the primary key of the sales goal
	 * @return the sales goal that was removed
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public SalesGoal remove(long salesGoalId)
		throws NoSuchSalesGoalException;

	public SalesGoal updateImpl(SalesGoal salesGoal);

	/**
	 * Finds the sales goal with the primary key or throws a {@link NoSuchSalesGoalException} if it could not be found.
	 *
	 * @param salesGoalId the primary key of the sales goal
	 * @return the sales goal
	 * @throws NoSuchSalesGoalException if a sales goal with the primary key could not be found
	 */
	public SalesGoal findByPrimaryKey(long salesGoalId)
		throws NoSuchSalesGoalException;

	/**
	 * Returns the sales goal with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param salesGoalId the primary key of the sales goal
	 * @return the sales goal, or <code>null</code> if a sales goal with the primary key could not be found
	 */
	public SalesGoal fetchByPrimaryKey(long salesGoalId);

	/**
	 * Returns all the sales goals.
	 *
	 * @return the sales goals
	 */
	public java.util.List<SalesGoal> findAll();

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
	public java.util.List<SalesGoal> findAll(int start, int end);

	/**
	 * Returns an ordered range of all the sales goals.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.SalesGoalModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of sales goals
	 */
	public java.util.List<SalesGoal> findAll(int start, int end,
		OrderByComparator<SalesGoal> orderByComparator);

	/**
	 * Returns an ordered range of all the sales goals.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.SalesGoalModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of sales goals
	 * @param end the upper bound of the range of sales goals (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of sales goals
	 */
	public java.util.List<SalesGoal> findAll(int start, int end,
		OrderByComparator<SalesGoal> orderByComparator, boolean useFinderCache);

	/**
	 * Removes all the sales goals from the database.
	 */
	public void removeAll();

	/**
	 * Returns the number of sales goals.
	 *
	 * @return the number of sales goals
	 */
	public int countAll();
}
