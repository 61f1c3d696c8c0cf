package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.counter.kernel.service.CounterLocalService;
import com.liferay.gs.raylife.core.constants.enums.PolicyTerm;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.service.QuoteDataModifier;
import com.liferay.gs.raylife.core.service.base.QuoteLocalServiceBaseImpl;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.model.SystemEventConstants;
import com.liferay.portal.kernel.service.GroupLocalService;
import com.liferay.portal.kernel.systemevent.SystemEvent;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.util.Date;

@ProviderType
public class QuoteLocalServiceImpl extends QuoteLocalServiceBaseImpl {

	@ServiceReference(type = QuoteDataModifier.class)
	protected QuoteDataModifier _quoteDataModifier;

	/**
	 * Add a quote to the database
	 * @param createUserId
	 * @param applicationId
	 * @param policyTerm
	 * @param underwriterUserId
	 * @param dataJSON
	 * @return Quote - the quote that was added
	 * @throws PortalException - if no application exists under that Id
	 */
	public Quote addQuote(
		long createUserId, long applicationId, PolicyTerm policyTerm,
		long underwriterUserId, JSONObject dataJSON)
		throws PortalException {

		// Create the Quote object
		long quoteId = generateNewQuoteId();
		Quote quote = createQuote(quoteId);

		// Use the time right now to determine the create/modify times
		Date now = new Date();

		// Retrieve the corresponding application  - verifying the applicationId is valid
		Application application =
			applicationLocalService.getApplication(applicationId);

		// Set all the fields
		quote.setCompanyId(application.getCompanyId());
		quote.setGroupId(application.getGroupId());
		quote.setCreateDate(now);
		quote.setModifiedDate(now);
		quote.setModifiedUserId(createUserId);
		quote.setApplicationId(applicationId);
		quote.setPolicyTerm(policyTerm.getTermInMonthsString());
		quote.setUnderwriterUserId(underwriterUserId);
		quote.setDataJSON(dataJSON.toJSONString());

		// Add the quote to the DB
		return updateQuote(quote);
	}

	public void createQuote(Application application) throws PortalException {
		long quoteId = generateNewQuoteId();
		Quote quote = createQuote(quoteId);

		long applicationId = application.getApplicationId();

		JSONObject dataJSON = _quoteDataModifier.buildData(application);
		long createdUserId = application.getModifiedUserId();
		String policyTerm = PolicyTerm.ANNUALLY.getTermInMonthsString();
		Date createdTime = new Date();

		//Populate the attributes of the quote
		quote.setApplicationId(applicationId);
		quote.setCompanyId(application.getCompanyId());
		quote.setGroupId(application.getGroupId());
		quote.setCreateDate(createdTime);
		quote.setModifiedDate(createdTime);
		quote.setModifiedUserId(createdUserId);
		quote.setApplicationId(applicationId);
		quote.setPolicyTerm(policyTerm);
		quote.setUnderwriterUserId(0);
		quote.setDataJSON(dataJSON.toJSONString());
		updateQuote(quote);
	}

	/**
	 * Delete a quote with a given id
	 * @param quoteId - the QuoteId
	 * @return Quote that was deleted, if it was deleted
	 * @throws PortalException - if the quote is not found
	 */
	@Override
	public Quote deleteQuote(long quoteId) throws PortalException {
		Quote quote = quotePersistence.findByPrimaryKey(quoteId);
		return quoteLocalService.deleteQuote(quote);
	}

	/**
	 * Delete a quote
	 * @param quote - the quote to delete
	 * @return the quote that was deleted
	 */
	@Override
	@SystemEvent(type = SystemEventConstants.TYPE_DELETE)
	public Quote deleteQuote(Quote quote) {
		return (Quote)quotePersistence.remove(quote);
	}

	/**
	 * Find a quote associated with a given application id.
	 * @param applicationId - The application to search for
	 * @return Quote associated with a application id
	 */
	@Override
	public Quote fetchByApplicationId(long applicationId) {
		// Fetch the quote for the given application id.
		return quotePersistence.fetchByApplicationId(applicationId);
	}

	public long generateNewQuoteId() {

		// Generate the new counter id
		return _counterLocalService.increment(Quote.class.getName());
	}

	public void updateQuote(Application application, Quote quote)
		throws PortalException {

		JSONObject dataJSON = _quoteDataModifier.buildData(application);
		quote.setDataJSON(dataJSON.toJSONString());

		updateQuote(quote);
	}

	@ServiceReference(type = CounterLocalService.class)
	private CounterLocalService _counterLocalService;

	@ServiceReference(type = GroupLocalService.class)
	private GroupLocalService _groupLocalSerivce;

}
