package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.PolicyTerm;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the local service utility for Quote. This utility wraps
 * {@link com.liferay.gs.raylife.core.service.impl.QuoteLocalServiceImpl} and is the
 * access point for service operations in application layer code running
 * on the local server. Methods of this service will not have security checks
 * based on the propagated JAAS credentials because this service can only be
 * accessed from within the same VM.
 *
 * @see QuoteLocalService
 * @generated
 */
public class QuoteLocalServiceUtil {

	/**
	 * Add a new Quote record into Database
	 *
	 * @param createUserId Userid of user who created this Quote record
	 * @param applicationId identifier of the application
	 * @param policyTerm Policy term of the Policy
	 * @param underwriterUserId Userid of user who handles the Underwriting of this Quote
	 * @param dataJSON Data in JSON format which contains the information about the Policy
	 * @return A Quote object
	 * @throws PortalException
	 */
	public static Quote addQuote(
			long createUserId, long applicationId, PolicyTerm policyTerm,
			long underwriterUserId, JSONObject dataJSON)
		throws PortalException {

		return getService().addQuote(
			createUserId, applicationId, policyTerm, underwriterUserId,
			dataJSON);
	}

	/**
	 * Add a new Quote record into Database
	 *
	 * @param quote a Quote object which doesn't exist in database
	 * @return A Quote object
	 */
	public static Quote addQuote(Quote quote) {
		return getService().addQuote(quote);
	}

	/**
	 * Create a new Quote record into Data based on an Success Application record
	 *
	 * @param application Application record associated with the Quote
	 * @throws PortalException
	 */
	public static void createQuote(Application application)
		throws PortalException {

		getService().createQuote(application);
	}

	public static Quote createQuote(long quoteId) {
		return getService().createQuote(quoteId);
	}

	/**
	 * @throws PortalException
	 */
	public static PersistedModel deletePersistedModel(
			PersistedModel persistedModel)
		throws PortalException {

		return getService().deletePersistedModel(persistedModel);
	}

	/**
	 * Delete a Quote
	 *
	 * @param quoteId Id of the Quote need to remove
	 * @return A Quote object which been deleted
	 * @throws PortalException
	 */
	public static Quote deleteQuote(long quoteId) throws PortalException {
		return getService().deleteQuote(quoteId);
	}

	/**
	 * Delete a Quote
	 *
	 * @param quote a Quote object which been removed
	 * @return A Quote object which been removed
	 */
	public static Quote deleteQuote(Quote quote) {
		return getService().deleteQuote(quote);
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
	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return getService().dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> is absent and pagination is absent, this method will return the matching rows in an unordered fashion.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	public static <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return getService().dynamicQuery(dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> is absent and pagination is absent, this method will return the matching rows in an unordered fashion.
	 * </p>
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	public static <T> List<T> dynamicQuery(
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

	public static Quote fetchByApplicationId(long applicationId) {
		return getService().fetchByApplicationId(applicationId);
	}

	public static Quote fetchQuote(long quoteId) {
		return getService().fetchQuote(quoteId);
	}

	public static long generateNewQuoteId() {
		return getService().generateNewQuoteId();
	}

	public static ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	public static IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		return getService().getIndexableActionableDynamicQuery();
	}

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	/**
	 * @throws PortalException
	 */
	public static PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return getService().getPersistedModel(primaryKeyObj);
	}

	public static Quote getQuote(long quoteId) throws PortalException {
		return getService().getQuote(quoteId);
	}

	/**
	 * Returns a range of all the Quotes.
	 *
	 * <p>
	 * Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link com.liferay.portal.kernel.dao.orm.QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link com.liferay.gs.raylife.core.model.impl.QuoteModelImpl}. If both <code>orderByComparator</code> is absent and pagination is absent, this method will return the matching rows in an unordered fashion.
	 * </p>
	 *
	 * @param start the lower bound of the range of Quotes
	 * @param end the upper bound of the range of Quotes (not inclusive)
	 * @return the range of Quotes
	 */
	public static List<Quote> getQuotes(int start, int end) {
		return getService().getQuotes(start, end);
	}

	/**
	 * Returns the number of Quotes.
	 *
	 * @return the number of Quotes
	 */
	public static int getQuotesCount() {
		return getService().getQuotesCount();
	}

	/**
	 * Update a Quote with current application record attributes
	 *
	 * @param application Application record
	 * @param quote Quote record associated with the application
	 * @throws PortalException
	 */
	public static void updateQuote(Application application, Quote quote)
		throws PortalException {

		getService().updateQuote(application, quote);
	}

	/**
	 * Update a Quote object data into database
	 *
	 * @param quote a new Quote object which does exist in database
	 * @return A Quote object
	 */
	public static Quote updateQuote(Quote quote) {
		return getService().updateQuote(quote);
	}

	public static QuoteLocalService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<QuoteLocalService, QuoteLocalService>
		_serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(QuoteLocalService.class);

		ServiceTracker<QuoteLocalService, QuoteLocalService> serviceTracker =
			new ServiceTracker<QuoteLocalService, QuoteLocalService>(
				bundle.getBundleContext(), QuoteLocalService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
