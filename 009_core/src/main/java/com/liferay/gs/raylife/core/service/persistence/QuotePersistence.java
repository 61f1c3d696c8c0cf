/*
 * Declares the storage operations for Quote records on top of BasePersistence: primary-key create,
 * fetch, remove and update, cache control, full listing, and finders by applicationId and by
 * groupId. Implementations supply all the behaviour. This interface fixes only the signatures, the
 * return types and which methods declare NoSuchQuoteException.
 */
package com.liferay.gs.raylife.core.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.exception.NoSuchQuoteException;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ProviderType
public interface QuotePersistence extends BasePersistence<Quote> {

	public Map<Serializable, Quote> fetchByPrimaryKeys(Set<Serializable> primaryKeys);

	/**
	 * The applicationId lookup returns a single Quote rather than a list, and its fetch, remove
	 * and count forms follow suit; the groupId lookups below return lists instead.
	 */
	public Quote findByApplicationId(long applicationId) throws NoSuchQuoteException;

	public Quote fetchByApplicationId(long applicationId);

	public Quote fetchByApplicationId(long applicationId, boolean useFinderCache);

	/**
	 * Unlike removeByGroupId, which returns nothing, this returns the removed Quote and declares
	 * NoSuchQuoteException.
	 */
	public Quote removeByApplicationId(long applicationId) throws NoSuchQuoteException;

	public int countByApplicationId(long applicationId);

	public List<Quote> findByGroupId(long groupId);

	public List<Quote> findByGroupId(long groupId, int start, int end);

	public List<Quote> findByGroupId(long groupId, int start, int end, OrderByComparator<Quote> orderByComparator);

	public List<Quote> findByGroupId(long groupId, int start, int end, OrderByComparator<Quote> orderByComparator,
		boolean useFinderCache);

	public Quote findByGroupId_First(long groupId, OrderByComparator<Quote> orderByComparator)
		throws NoSuchQuoteException;

	public Quote fetchByGroupId_First(long groupId, OrderByComparator<Quote> orderByComparator);

	public Quote findByGroupId_Last(long groupId, OrderByComparator<Quote> orderByComparator)
		throws NoSuchQuoteException;

	public Quote fetchByGroupId_Last(long groupId, OrderByComparator<Quote> orderByComparator);

	public Quote[] findByGroupId_PrevAndNext(long quoteId, long groupId, OrderByComparator<Quote> orderByComparator)
		throws NoSuchQuoteException;

	public void removeByGroupId(long groupId);

	public int countByGroupId(long groupId);

	public void cacheResult(Quote quote);

	public void cacheResult(List<Quote> quotes);

	public Quote create(long quoteId);

	public Quote remove(long quoteId) throws NoSuchQuoteException;

	public Quote updateImpl(Quote quote);

	public Quote findByPrimaryKey(long quoteId) throws NoSuchQuoteException;

	public Quote fetchByPrimaryKey(long quoteId);

	public List<Quote> findAll();

	public List<Quote> findAll(int start, int end);

	public List<Quote> findAll(int start, int end, OrderByComparator<Quote> orderByComparator);

	public List<Quote> findAll(int start, int end, OrderByComparator<Quote> orderByComparator, boolean useFinderCache);

	public void removeAll();

	public int countAll();

}
