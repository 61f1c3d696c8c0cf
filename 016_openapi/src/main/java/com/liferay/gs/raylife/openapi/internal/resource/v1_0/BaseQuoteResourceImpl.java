/*
 * Defines two REST endpoints under /v1.0 for quotes. GET /v1.0/quote takes a required quoteId, and
 * GET /v1.0/quotes takes required start and end query parameters. Both produce JSON or XML. As
 * written here, getQuote returns a new Quote with all fields null and getQuotesPage returns a page
 * with no items, and neither reads its parameters. A subclass overriding these methods supplies
 * the real results, using the injected request context and the TransformUtil helpers declared
 * below.
 */
package com.liferay.gs.raylife.openapi.internal.resource.v1_0;

import com.liferay.gs.raylife.openapi.dto.v1_0.Quote;
import com.liferay.gs.raylife.openapi.resource.v1_0.QuoteResource;
import com.liferay.petra.function.UnsafeFunction;
import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.vulcan.accept.language.AcceptLanguage;
import com.liferay.portal.vulcan.pagination.Page;
import com.liferay.portal.vulcan.util.TransformUtil;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.tags.Tag;
import io.swagger.v3.oas.annotations.tags.Tags;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;

@Path("/v1.0")
public abstract class BaseQuoteResourceImpl
	implements QuoteResource {

	@GET
	@Parameters(
		value = {@Parameter(in = ParameterIn.QUERY, name = "quoteId")}
	)
	@Path("/quote")
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Quote")})
	@Override
	public Quote getQuote(
			@NotNull @Parameter(hidden = true) @QueryParam("quoteId") Long
				quoteId)
		throws Exception {

		// Returns a new, empty Quote on every call, so two calls never share an instance.
		return new Quote();
	}

	@GET
	@Parameters(
		value = {
			@Parameter(in = ParameterIn.QUERY, name = "start"),
			@Parameter(in = ParameterIn.QUERY, name = "end")
		}
	)
	@Path("/quotes")
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Quote")})
	@Override
	public Page<Quote> getQuotesPage(
			@NotNull @Parameter(hidden = true) @QueryParam("start") Integer
				start,
			@NotNull @Parameter(hidden = true) @QueryParam("end") Integer end)
		throws Exception {

		// The page holds no items whatever start and end are, for example start 0 and end 20.
		return Page.of(Collections.emptyList());
	}

	/**
	 * Sets contextCompany directly for callers that do not go through JAX-RS injection.
	 */
	@Override
	public void setContextCompany(Company contextCompany) {
		this.contextCompany = contextCompany;
	}

	/**
	 * Injected by JAX-RS per request. Outside a request they remain null unless set by hand.
	 */
	@Context
	protected AcceptLanguage contextAcceptLanguage;

	@Context
	protected Company contextCompany;

	@Context
	protected UriInfo contextUriInfo;

	/**
	 * An empty hook that leaves both Quote arguments untouched. A subclass may override it for
	 * partial updates.
	 */
	protected void preparePatch(
		Quote quote, Quote existingQuote) {
	}

	/**
	 * Delegates to TransformUtil, which maps each element of the collection through the function
	 * into a List.
	 */
	protected <T, R> List<R> transform(
		Collection<T> collection,
		UnsafeFunction<T, R, Exception> unsafeFunction) {

		return TransformUtil.transform(collection, unsafeFunction);
	}

	/**
	 * Maps an array element by element. clazz is the element type used to create the returned
	 * array.
	 */
	protected <T, R> R[] transform(
		T[] array, UnsafeFunction<T, R, Exception> unsafeFunction,
		Class<?> clazz) {

		return TransformUtil.transform(array, unsafeFunction, clazz);
	}

	/**
	 * Like transform above but from a collection to an array, with clazz again giving the array's
	 * element type.
	 */
	protected <T, R> R[] transformToArray(
		Collection<T> collection,
		UnsafeFunction<T, R, Exception> unsafeFunction, Class<?> clazz) {

		return TransformUtil.transformToArray(
			collection, unsafeFunction, clazz);
	}

	protected <T, R> List<R> transformToList(
		T[] array, UnsafeFunction<T, R, Exception> unsafeFunction) {

		return TransformUtil.transformToList(array, unsafeFunction);
	}

}
