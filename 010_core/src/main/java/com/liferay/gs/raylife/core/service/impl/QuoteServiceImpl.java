/*
 * Exposes the quote lookup by application id and passes the call straight to the local quote
 * service, with no checks or changes of its own.
 */
package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.model.Quote;
import com.liferay.gs.raylife.core.service.base.QuoteServiceBaseImpl;

@ProviderType
public class QuoteServiceImpl extends QuoteServiceBaseImpl {

	public Quote fetchByApplicationId(long applicationId) {
		return quoteLocalService.fetchByApplicationId(applicationId);
	}
}
