/*
 * Serves quote reads: one quote by its quoteId, or a page of quotes selected by start and end.
 * Both handlers call the static core quote service and map each stored model to the API's Quote
 * DTO through DTOUtil, keeping the order in which the service returns them.
 */
package com.liferay.gs.raylife.openapi.internal.resource.v1_0;

import com.liferay.gs.raylife.core.service.QuoteLocalServiceUtil;
import com.liferay.gs.raylife.openapi.dto.v1_0.Quote;
import com.liferay.gs.raylife.openapi.resource.v1_0.QuoteResource;
import com.liferay.gs.raylife.openapi.util.DTOUtil;
import com.liferay.portal.vulcan.pagination.Page;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.tags.Tag;
import io.swagger.v3.oas.annotations.tags.Tags;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.validation.constraints.NotNull;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.ServiceScope;

/**
 * Registered as the QuoteResource service with prototype scope. Routing settings come from the
 * named properties file.
 */
@Component(
	properties = "OSGI-INF/liferay/rest/v1_0/quote.properties",
	scope = ServiceScope.PROTOTYPE,
	service = QuoteResource.class
)
public class QuoteResourceImpl extends BaseQuoteResourceImpl {

	@Override
	@GET
	@Parameters(value = {@Parameter(in = ParameterIn.QUERY, name = "quoteId")})
	@Path("/quote")
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Quote")})
	public Quote getQuote(@NotNull @Parameter(hidden = true) @QueryParam("quoteId") Long quoteId) throws Exception {
		// Any exception the service raises for this id propagates unchanged to the caller.
		com.liferay.gs.raylife.core.model.Quote raylifeQuote = QuoteLocalServiceUtil.getQuote(quoteId);

		return DTOUtil.raylifeQuoteToQuote(raylifeQuote);
	}

	@Override
	@GET
	@Parameters(value = {@Parameter(in = ParameterIn.QUERY, name = "start"), @Parameter(in = ParameterIn.QUERY, name = "end")})
	@Path("/quotes")
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Quote")})
	public Page<Quote> getQuotesPage(@NotNull @Parameter(hidden = true) @QueryParam("start") Integer start,
									 @NotNull @Parameter(hidden = true) @QueryParam("end") Integer end) throws Exception {
		// The start and end values go straight to the service, which decides which quotes fall in
		// the range; this method does not check them. The page then holds exactly the mapped
		// quotes the service returned, so an empty range gives an empty page.
		List<Quote> quotes = new ArrayList<>();

		Stream<com.liferay.gs.raylife.core.model.Quote> quoteStream =
			QuoteLocalServiceUtil.getQuotes(start, end).stream();

		quoteStream.forEach(
			q -> quotes.add(DTOUtil.raylifeQuoteToQuote(q))
		);

		return Page.of(quotes);
	}
}
