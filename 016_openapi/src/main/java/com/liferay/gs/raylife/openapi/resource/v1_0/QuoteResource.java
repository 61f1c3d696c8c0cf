/*
 * Declares the quote endpoints: fetch one quote by id, list a start/end range as a Page, and
 * accept the company context.
 */
package com.liferay.gs.raylife.openapi.resource.v1_0;

import com.liferay.gs.raylife.openapi.dto.v1_0.Quote;
import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.vulcan.pagination.Page;

public interface QuoteResource {

	public Quote getQuote(Long quoteId)
		throws Exception;

	public Page<Quote> getQuotesPage(Integer start, Integer end)
		throws Exception;

	public void setContextCompany(Company contextCompany);

}
