package com.liferay.gs.raylife.core.service;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.PolicyTerm;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.PersistedModel;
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
import java.util.List;

/**
 * Provides the local service interface for Quote. Methods of this
 * service will not have security checks based on the propagated JAAS
 * credentials because this service can only be accessed from within the same
 * VM.
 *
 * @see QuoteLocalServiceUtil
 * @see com.liferay.gs.raylife.core.service.base.QuoteLocalServiceBaseImpl
 * @see com.liferay.gs.raylife.core.service.impl.QuoteLocalServiceImpl
 * @generated
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface QuoteLocalService
	extends BaseLocalService, PersistedModelLocalService {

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
	public Quote addQuote(
			long createUserId, long applicationId, PolicyTerm policyTerm,
			long underwriterUserId, JSONObject dataJSON)
		throws PortalException;

	/**
	 * Add a new Quote record into Database
	 *
	 * @param quote a Quote object which doesn't exist in database
	 * @return A Quote object
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Quote addQuote(Quote quote);

	/**
	 * Create a new Quote record into Data based on an Success Application record
	 *
	 * @param application Application record associated with the Quote
	 * @throws PortalException
	 */
	public void createQuote(Application application) throws PortalException;

	@Transactional(enabled = false)
	public Quote createQuote(long quoteId);

	/**
	 * @throws PortalException
	 */
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	/**
	 * Delete a Quote
	 *
	 * @param quoteId Id of the Quote need to remove
	 * @return A Quote object which been deleted
	 * @throws PortalException
	 */
	@Indexable(type = IndexableType.DELETE)
	public Quote deleteQuote(long quoteId) throws PortalException;

	/**
	 * Delete a Quote
	 *
	 * @param quote a Quote object which been removed
	 * @return A Quote object which been removed
	 */
	@Indexable(type = IndexableType.DELETE)
	@SystemEvent(type = 1)
	public Quote deleteQuote(Quote quote);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public DynamicQuery dynamicQuery();

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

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
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end);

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
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(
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

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Quote fetchByApplicationId(long applicationId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Quote fetchQuote(long quoteId);

	public long generateNewQuoteId();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public String getOSGiServiceIdentifier();

	/**
	 * @throws PortalException
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Quote getQuote(long quoteId) throws PortalException;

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
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Quote> getQuotes(int start, int end);

	/**
	 * Returns the number of Quotes.
	 *
	 * @return the number of Quotes
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getQuotesCount();

	/**
	 * Update a Quote with current application record attributes
	 *
	 * @param application Application record
	 * @param quote Quote record associated with the application
	 * @throws PortalException
	 */
	public void updateQuote(Application application, Quote quote)
		throws PortalException;

	/**
	 * Update a Quote object data into database
	 *
	 * @param quote a new Quote object which does exist in database
	 * @return A Quote object
	 */
	@Indexable(type = IndexableType.REINDEX)
	public Quote updateQuote(Quote quote);

}
