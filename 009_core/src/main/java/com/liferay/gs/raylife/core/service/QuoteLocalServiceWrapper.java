package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link QuoteLocalService}.
 *
 * @see QuoteLocalService
 */
public class QuoteLocalServiceWrapper
	implements QuoteLocalService, ServiceWrapper<QuoteLocalService> {

	/**
	 * Every method below forwards to this delegate with its arguments unchanged, so the wrapper
	 * adds no behavior of its own. A null delegate is accepted here and only fails, with a
	 * NullPointerException, on the first forwarded call.
	 */
	public QuoteLocalServiceWrapper(QuoteLocalService quoteLocalService) {
		_quoteLocalService = quoteLocalService;
	}

	/**
	 * Arguments pass through in the declared order. Three of them are long ids, so swapping
	 * createUserId, applicationId or underwriterUserId still compiles. Any PortalException from
	 * the delegate reaches the caller unchanged.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Quote addQuote(
			long createUserId, long applicationId,
			com.liferay.gs.raylife.core.constants.enums.PolicyTerm policyTerm,
			long underwriterUserId,
			com.liferay.portal.kernel.json.JSONObject dataJSON)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _quoteLocalService.addQuote(
			createUserId, applicationId, policyTerm, underwriterUserId,
			dataJSON);
	}

	/**
	 * Adds the quote to the database. Also notifies the appropriate model listeners.
	 *
	 * @param quote the quote
	 * @return the quote that was added
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Quote addQuote(
		com.liferay.gs.raylife.core.model.Quote quote) {

		return _quoteLocalService.addQuote(quote);
	}

	/**
	 * This overload is separate from createQuote(long). It takes an Application, returns nothing
	 * and may throw PortalException, while the other only builds a quote that is not yet in the
	 * database.
	 */
	@Override
	public void createQuote(
			com.liferay.gs.raylife.core.model.Application application)
		throws com.liferay.portal.kernel.exception.PortalException {

		_quoteLocalService.createQuote(application);
	}

	/**
	 * Creates a new quote with the primary key. Does not add the quote to the database.
	 *
	 * @param quoteId the primary key for the new quote
	 * @return the new quote
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Quote createQuote(long quoteId) {
		return _quoteLocalService.createQuote(quoteId);
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel deletePersistedModel(
			com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _quoteLocalService.deletePersistedModel(persistedModel);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Quote deleteQuote(long quoteId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _quoteLocalService.deleteQuote(quoteId);
	}

	/**
	 * Deletes the quote from the database. Also notifies the appropriate model listeners.
	 *
	 * @param quote the quote
	 * @return the quote that was removed
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Quote deleteQuote(
		com.liferay.gs.raylife.core.model.Quote quote) {

		return _quoteLocalService.deleteQuote(quote);
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return _quoteLocalService.dynamicQuery();
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return _quoteLocalService.dynamicQuery(dynamicQuery);
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {

		return _quoteLocalService.dynamicQuery(dynamicQuery, start, end);
	}

	@Override
	public <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end, com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {

		return _quoteLocalService.dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return _quoteLocalService.dynamicQueryCount(dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection) {

		return _quoteLocalService.dynamicQueryCount(dynamicQuery, projection);
	}

	/**
	 * Looks up a quote by application id rather than by the quote primary key. Whatever the
	 * delegate returns, including null, is handed back as is.
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Quote fetchByApplicationId(
		long applicationId) {

		return _quoteLocalService.fetchByApplicationId(applicationId);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Quote fetchQuote(long quoteId) {
		return _quoteLocalService.fetchQuote(quoteId);
	}

	/**
	 * The new id comes entirely from the delegate, because this wrapper keeps no counter of its
	 * own.
	 */
	@Override
	public long generateNewQuoteId() {
		return _quoteLocalService.generateNewQuoteId();
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery getActionableDynamicQuery() {

		return _quoteLocalService.getActionableDynamicQuery();
	}

	@Override
	public com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {

		return _quoteLocalService.getIndexableActionableDynamicQuery();
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _quoteLocalService.getOSGiServiceIdentifier();
	}

	@Override
	public com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
			java.io.Serializable primaryKeyObj)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _quoteLocalService.getPersistedModel(primaryKeyObj);
	}

	@Override
	public com.liferay.gs.raylife.core.model.Quote getQuote(long quoteId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return _quoteLocalService.getQuote(quoteId);
	}

	@Override
	public java.util.List<com.liferay.gs.raylife.core.model.Quote> getQuotes(
		int start, int end) {

		return _quoteLocalService.getQuotes(start, end);
	}

	/**
	 * Returns the number of quotes.
	 *
	 * @return the number of quotes
	 */
	@Override
	public int getQuotesCount() {
		return _quoteLocalService.getQuotesCount();
	}

	/**
	 * This void overload takes both an Application and the new quote. Unlike updateQuote(Quote),
	 * it returns nothing and declares PortalException.
	 */
	@Override
	public void updateQuote(
			com.liferay.gs.raylife.core.model.Application application,
			com.liferay.gs.raylife.core.model.Quote newQuote)
		throws com.liferay.portal.kernel.exception.PortalException {

		_quoteLocalService.updateQuote(application, newQuote);
	}

	/**
	 * Updates the quote in the database or adds it if it does not yet exist. Also notifies the appropriate model listeners.
	 *
	 * @param quote the quote
	 * @return the quote that was updated
	 */
	@Override
	public com.liferay.gs.raylife.core.model.Quote updateQuote(
		com.liferay.gs.raylife.core.model.Quote quote) {

		return _quoteLocalService.updateQuote(quote);
	}

	@Override
	public QuoteLocalService getWrappedService() {
		return _quoteLocalService;
	}

	/**
	 * Replaces the delegate for all later calls. Calls already running keep the service they
	 * started with.
	 */
	@Override
	public void setWrappedService(QuoteLocalService quoteLocalService) {
		_quoteLocalService = quoteLocalService;
	}

	/**
	 * Not final so that setWrappedService can swap it.
	 */
	private QuoteLocalService _quoteLocalService;

}
