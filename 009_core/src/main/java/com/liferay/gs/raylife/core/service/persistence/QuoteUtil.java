package com.liferay.gs.raylife.core.service.persistence;

import com.liferay.gs.raylife.core.exception.NoSuchQuoteException;
import com.liferay.gs.raylife.core.model.Quote;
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
 * The persistence utility for the quote service. This utility wraps {@link com.liferay.gs.raylife.core.service.persistence.impl.QuotePersistenceImpl} and provides direct access to the database for CRUD operations. This utility should only be used by the service layer, as it must operate within a transaction. Never access this utility in a JSP, controller, model listener, or other front-end class.
 *
 * <p>
 * Caching information and settings can be found in <code>portal.properties</code>
 * </p>
 *
 * @see QuotePersistence
 * @see com.liferay.gs.raylife.core.service.persistence.impl.QuotePersistenceImpl
 * @generated
 */
public class QuoteUtil {
	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#clearCache()
	 */
	public static void clearCache() {
		getPersistence().clearCache();
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#clearCache(com.liferay.portal.kernel.model.BaseModel)
	 */
	public static void clearCache(Quote quote) {
		getPersistence().clearCache(quote);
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
	public static Map<Serializable, Quote> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {
		return getPersistence().fetchByPrimaryKeys(primaryKeys);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery)
	 */
	public static List<Quote> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return getPersistence().findWithDynamicQuery(dynamicQuery);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int)
	 */
	public static List<Quote> findWithDynamicQuery(DynamicQuery dynamicQuery,
		int start, int end) {
		return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#findWithDynamicQuery(DynamicQuery, int, int, OrderByComparator)
	 */
	public static List<Quote> findWithDynamicQuery(DynamicQuery dynamicQuery,
		int start, int end, OrderByComparator<Quote> orderByComparator) {
		return getPersistence()
				   .findWithDynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#update(BaseModel)
	 */
	public static Quote update(Quote quote) {
		return getPersistence().update(quote);
	}

	/**
	 * @see com.liferay.portal.kernel.service.persistence.BasePersistence#update(BaseModel, ServiceContext)
	 */
	public static Quote update(Quote quote, ServiceContext serviceContext) {
		return getPersistence().update(quote, serviceContext);
	}

	/**
	 * Returns the quote where applicationId = &#63; or throws a {@link NoSuchQuoteException} if it could not be found.
	 *
	 * @param applicationId the application ID
	 * @return the matching quote
	 * @throws NoSuchQuoteException if a matching quote could not be found
	 */
	public static Quote findByApplicationId(long applicationId)
		throws com.liferay.gs.raylife.core.exception.NoSuchQuoteException {
		return getPersistence().findByApplicationId(applicationId);
	}

	/**
	 * Returns the quote where applicationId = &#63; or returns <code>null</code> if it could not be found. Uses the finder cache.
	 *
	 * @param applicationId the application ID
	 * @return the matching quote, or <code>null</code> if a matching quote could not be found
	 */
	public static Quote fetchByApplicationId(long applicationId) {
		return getPersistence().fetchByApplicationId(applicationId);
	}

	/**
	 * Returns the quote where applicationId = &#63; or returns <code>null</code> if it could not be found, optionally using the finder cache.
	 *
	 * @param applicationId the application ID
	 * @param useFinderCache whether to use the finder cache
	 * @return the matching quote, or <code>null</code> if a matching quote could not be found
	 */
	public static Quote fetchByApplicationId(long applicationId,
		boolean useFinderCache) {
		return getPersistence()
				   .fetchByApplicationId(applicationId, useFinderCache);
	}

	/**
	 * Removes the quote where applicationId = &#63; from the database.
	 *
	 * @param applicationId the application ID
	 * @return the quote that was removed
	 */
	public static Quote removeByApplicationId(long applicationId)
		throws com.liferay.gs.raylife.core.exception.NoSuchQuoteException {
		return getPersistence().removeByApplicationId(applicationId);
	}

	/**
	 * Returns the number of quotes where applicationId = &#63;.
	 *
	 * @param applicationId the application ID
	 * @return the number of matching quotes
	 */
	public static int countByApplicationId(long applicationId) {
		return getPersistence().countByApplicationId(applicationId);
	}

	/**
	 * Returns all the quotes where groupId = &#63;.
	 *
	 * @param groupId the group ID
	 * @return the matching quotes
	 */
	public static List<Quote> findByGroupId(long groupId) {
		return getPersistence().findByGroupId(groupId);
	}

	/**
	 * Returns a range of all the quotes where groupId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param groupId the group ID
	 * @param start the lower bound of the range of quotes
	 * @param end the upper bound of the range of quotes (not inclusive)
	 * @return the range of matching quotes
	 */
	public static List<Quote> findByGroupId(long groupId, int start, int end) {
		return getPersistence().findByGroupId(groupId, start, end);
	}

	/**
	 * Returns an ordered range of all the quotes where groupId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param groupId the group ID
	 * @param start the lower bound of the range of quotes
	 * @param end the upper bound of the range of quotes (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching quotes
	 */
	public static List<Quote> findByGroupId(long groupId, int start, int end,
		OrderByComparator<Quote> orderByComparator) {
		return getPersistence()
				   .findByGroupId(groupId, start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the quotes where groupId = &#63;.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param groupId the group ID
	 * @param start the lower bound of the range of quotes
	 * @param end the upper bound of the range of quotes (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of matching quotes
	 */
	public static List<Quote> findByGroupId(long groupId, int start, int end,
		OrderByComparator<Quote> orderByComparator, boolean useFinderCache) {
		return getPersistence()
				   .findByGroupId(groupId, start, end, orderByComparator,
			useFinderCache);
	}

	/**
	 * Returns the first quote in the ordered set where groupId = &#63;.
	 *
	 * @param groupId the group ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching quote
	 * @throws NoSuchQuoteException if a matching quote could not be found
	 */
	public static Quote findByGroupId_First(long groupId,
		OrderByComparator<Quote> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchQuoteException {
		return getPersistence()
				   .findByGroupId_First(groupId, orderByComparator);
	}

	/**
	 * Returns the first quote in the ordered set where groupId = &#63;.
	 *
	 * @param groupId the group ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the first matching quote, or <code>null</code> if a matching quote could not be found
	 */
	public static Quote fetchByGroupId_First(long groupId,
		OrderByComparator<Quote> orderByComparator) {
		return getPersistence()
				   .fetchByGroupId_First(groupId, orderByComparator);
	}

	/**
	 * Returns the last quote in the ordered set where groupId = &#63;.
	 *
	 * @param groupId the group ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching quote
	 * @throws NoSuchQuoteException if a matching quote could not be found
	 */
	public static Quote findByGroupId_Last(long groupId,
		OrderByComparator<Quote> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchQuoteException {
		return getPersistence().findByGroupId_Last(groupId, orderByComparator);
	}

	/**
	 * Returns the last quote in the ordered set where groupId = &#63;.
	 *
	 * @param groupId the group ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the last matching quote, or <code>null</code> if a matching quote could not be found
	 */
	public static Quote fetchByGroupId_Last(long groupId,
		OrderByComparator<Quote> orderByComparator) {
		return getPersistence().fetchByGroupId_Last(groupId, orderByComparator);
	}

	/**
	 * Returns the quotes before and after the current quote in the ordered set where groupId = &#63;.
	 *
	 * @param quoteId the primary key of the current quote
	 * @param groupId the group ID
	 * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
	 * @return the previous, current, and next quote
	 * @throws NoSuchQuoteException if a quote with the primary key could not be found
	 */
	public static Quote[] findByGroupId_PrevAndNext(long quoteId,
		long groupId, OrderByComparator<Quote> orderByComparator)
		throws com.liferay.gs.raylife.core.exception.NoSuchQuoteException {
		return getPersistence()
				   .findByGroupId_PrevAndNext(quoteId, groupId,
			orderByComparator);
	}

	/**
	 * Removes all the quotes where groupId = &#63; from the database.
	 *
	 * @param groupId the group ID
	 */
	public static void removeByGroupId(long groupId) {
		getPersistence().removeByGroupId(groupId);
	}

	/**
	 * Returns the number of quotes where groupId = &#63;.
	 *
	 * @param groupId the group ID
	 * @return the number of matching quotes
	 */
	public static int countByGroupId(long groupId) {
		return getPersistence().countByGroupId(groupId);
	}

	/**
	 * Caches the quote in the entity cache if it is enabled.
	 *
	 * @param quote the quote
	 */
	public static void cacheResult(Quote quote) {
		getPersistence().cacheResult(quote);
	}

	/**
	 * Caches the quotes in the entity cache if it is enabled.
	 *
	 * @param quotes the quotes
	 */
	public static void cacheResult(List<Quote> quotes) {
		getPersistence().cacheResult(quotes);
	}

	/**
	 * Creates a new quote with the primary key. Does not add the quote to the database.
	 *
	 * @param quoteId the primary key for the new quote
	 * @return the new quote
	 */
	public static Quote create(long quoteId) {
		return getPersistence().create(quoteId);
	}

	/**
	 * Removes the quote with the primary key from the database. Also notifies the appropriate model listeners.
	 *
	 * @param quoteId the primary key of the quote
	 * @return the quote that was removed
	 * @throws NoSuchQuoteException if a quote with the primary key could not be found
	 */
	public static Quote remove(long quoteId)
		throws com.liferay.gs.raylife.core.exception.NoSuchQuoteException {
		return getPersistence().remove(quoteId);
	}

	public static Quote updateImpl(Quote quote) {
		return getPersistence().updateImpl(quote);
	}

	/**
	 * Returns the quote with the primary key or throws a {@link NoSuchQuoteException} if it could not be found.
	 *
	 * @param quoteId the primary key of the quote
	 * @return the quote
	 * @throws NoSuchQuoteException if a quote with the primary key could not be found
	 */
	public static Quote findByPrimaryKey(long quoteId)
		throws com.liferay.gs.raylife.core.exception.NoSuchQuoteException {
		return getPersistence().findByPrimaryKey(quoteId);
	}

	/**
	 * Returns the quote with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param quoteId the primary key of the quote
	 * @return the quote, or <code>null</code> if a quote with the primary key could not be found
	 */
	public static Quote fetchByPrimaryKey(long quoteId) {
		return getPersistence().fetchByPrimaryKey(quoteId);
	}

	/**
	 * Returns all the quotes.
	 *
	 * @return the quotes
	 */
	public static List<Quote> findAll() {
		return getPersistence().findAll();
	}

	/**
	 * Returns a range of all the quotes.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of quotes
	 * @param end the upper bound of the range of quotes (not inclusive)
	 * @return the range of quotes
	 */
	public static List<Quote> findAll(int start, int end) {
		return getPersistence().findAll(start, end);
	}

	/**
	 * Returns an ordered range of all the quotes.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of quotes
	 * @param end the upper bound of the range of quotes (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of quotes
	 */
	public static List<Quote> findAll(int start, int end,
		OrderByComparator<Quote> orderByComparator) {
		return getPersistence().findAll(start, end, orderByComparator);
	}

	/**
	 * Returns an ordered range of all the quotes.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
	 * </p>
	 *
	 * @param start the lower bound of the range of quotes
	 * @param end the upper bound of the range of quotes (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @param useFinderCache whether to use the finder cache
	 * @return the ordered range of quotes
	 */
	public static List<Quote> findAll(int start, int end,
		OrderByComparator<Quote> orderByComparator, boolean useFinderCache) {
		return getPersistence()
				   .findAll(start, end, orderByComparator, useFinderCache);
	}

	/**
	 * Removes all the quotes from the database.
	 */
	public static void removeAll() {
		getPersistence().removeAll();
	}

	/**
	 * Returns the number of quotes.
	 *
	 * @return the number of quotes
	 */
	public static int countAll() {
		return getPersistence().countAll();
	}

	public static QuotePersistence getPersistence() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<QuotePersistence, QuotePersistence> _serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(QuotePersistence.class);

		ServiceTracker<QuotePersistence, QuotePersistence> serviceTracker = new ServiceTracker<QuotePersistence, QuotePersistence>(bundle.getBundleContext(),
				QuotePersistence.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}
}
