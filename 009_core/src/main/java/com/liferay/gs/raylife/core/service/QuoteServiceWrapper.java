package com.liferay.gs.raylife.core.service;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link QuoteService}.
 *
 * @see QuoteService
 */
public class QuoteServiceWrapper
	implements QuoteService, ServiceWrapper<QuoteService> {

	/**
	 * Both methods forward to this delegate unchanged. The field is not final because
	 * setWrappedService can replace the delegate later.
	 */
	public QuoteServiceWrapper(QuoteService quoteService) {
		_quoteService = quoteService;
	}

	@Override
	public com.liferay.gs.raylife.core.model.Quote fetchByApplicationId(
		long applicationId) {

		return _quoteService.fetchByApplicationId(applicationId);
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _quoteService.getOSGiServiceIdentifier();
	}

	@Override
	public QuoteService getWrappedService() {
		return _quoteService;
	}

	@Override
	public void setWrappedService(QuoteService quoteService) {
		_quoteService = quoteService;
	}

	private QuoteService _quoteService;

}
