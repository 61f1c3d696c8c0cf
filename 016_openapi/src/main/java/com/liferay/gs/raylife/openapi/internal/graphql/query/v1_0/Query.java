/*
 * Resolves the GraphQL read fields for applications, claims, policies, quotes and sales goals by
 * delegating each one to a resource instance borrowed for that call. Each field method hands three
 * things to _applyComponentServiceObjects: the resource's ComponentServiceObjects, a
 * context-populating callback and the actual resource call. That helper borrows an instance, sets
 * its company from the current thread, runs the call and then releases the instance. The
 * ComponentServiceObjects live in static fields shared by every Query instance, so the static
 * setters must run before any field is resolved.
 */
package com.liferay.gs.raylife.openapi.internal.graphql.query.v1_0;

import com.liferay.gs.raylife.openapi.dto.v1_0.Application;
import com.liferay.gs.raylife.openapi.dto.v1_0.Claim;
import com.liferay.gs.raylife.openapi.dto.v1_0.Policy;
import com.liferay.gs.raylife.openapi.dto.v1_0.Quote;
import com.liferay.gs.raylife.openapi.dto.v1_0.SalesGoal;
import com.liferay.gs.raylife.openapi.resource.v1_0.ApplicationResource;
import com.liferay.gs.raylife.openapi.resource.v1_0.ClaimResource;
import com.liferay.gs.raylife.openapi.resource.v1_0.PolicyResource;
import com.liferay.gs.raylife.openapi.resource.v1_0.QuoteResource;
import com.liferay.gs.raylife.openapi.resource.v1_0.SalesGoalResource;
import com.liferay.petra.function.UnsafeConsumer;
import com.liferay.petra.function.UnsafeFunction;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.service.CompanyLocalServiceUtil;
import com.liferay.portal.vulcan.pagination.Page;

import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLInvokeDetached;
import graphql.annotations.annotationTypes.GraphQLName;

import java.util.Collection;

import org.osgi.service.component.ComponentServiceObjects;

public class Query {

	/**
	 * One static setter exists per resource type to fill the shared holders. Until the matching
	 * setter runs, the field is null and any query for that resource fails when the helper calls
	 * getService on it.
	 */
	public static void setApplicationResourceComponentServiceObjects(
		ComponentServiceObjects<ApplicationResource>
			applicationResourceComponentServiceObjects) {

		_applicationResourceComponentServiceObjects =
			applicationResourceComponentServiceObjects;
	}

	public static void setClaimResourceComponentServiceObjects(
		ComponentServiceObjects<ClaimResource>
			claimResourceComponentServiceObjects) {

		_claimResourceComponentServiceObjects =
			claimResourceComponentServiceObjects;
	}

	public static void setPolicyResourceComponentServiceObjects(
		ComponentServiceObjects<PolicyResource>
			policyResourceComponentServiceObjects) {

		_policyResourceComponentServiceObjects =
			policyResourceComponentServiceObjects;
	}

	public static void setQuoteResourceComponentServiceObjects(
		ComponentServiceObjects<QuoteResource>
			quoteResourceComponentServiceObjects) {

		_quoteResourceComponentServiceObjects =
			quoteResourceComponentServiceObjects;
	}

	public static void setSalesGoalResourceComponentServiceObjects(
		ComponentServiceObjects<SalesGoalResource>
			salesGoalResourceComponentServiceObjects) {

		_salesGoalResourceComponentServiceObjects =
			salesGoalResourceComponentServiceObjects;
	}

	@GraphQLField
	@GraphQLInvokeDetached
	public Application getApplication(
			@GraphQLName("applicationId") Long applicationId)
		throws Exception {

		return _applyComponentServiceObjects(
			_applicationResourceComponentServiceObjects,
			this::_populateResourceContext,
			applicationResource -> applicationResource.getApplication(
				applicationId));
	}

	/**
	 * Paged fields pass start and end straight to the resource and return only the page's items,
	 * so callers of this field get none of the Page object's other data.
	 */
	@GraphQLField
	@GraphQLInvokeDetached
	public Collection<Application> getApplicationsPage(
			@GraphQLName("start") Integer start,
			@GraphQLName("end") Integer end)
		throws Exception {

		return _applyComponentServiceObjects(
			_applicationResourceComponentServiceObjects,
			this::_populateResourceContext,
			applicationResource -> {
				// Page is used raw here, so getItems yields an untyped collection that reaches the
				// Collection<Application> return type through an unchecked conversion.
				Page page = applicationResource.getApplicationsPage(
					start, end);

				return page.getItems();
			});
	}

	@GraphQLField
	@GraphQLInvokeDetached
	public Claim getClaim(@GraphQLName("claimId") Long claimId)
		throws Exception {

		return _applyComponentServiceObjects(
			_claimResourceComponentServiceObjects,
			this::_populateResourceContext,
			claimResource -> claimResource.getClaim(claimId));
	}

	/**
	 * Passes the group id, the agent id and the paging bounds to the resource in that order; the
	 * customer variant below differs only in the id it takes and the resource method it calls.
	 */
	@GraphQLField
	@GraphQLInvokeDetached
	public Collection<Claim> getClaimsFindByAgentIdPage(
			@GraphQLName("insuranceCompanyGroupId") Long insuranceCompanyGroupId,
			@GraphQLName("agentId") Long agentId,
			@GraphQLName("start") Integer start,
			@GraphQLName("end") Integer end)
		throws Exception {

		return _applyComponentServiceObjects(
			_claimResourceComponentServiceObjects,
			this::_populateResourceContext,
			claimResource -> {
				Page page = claimResource.getClaimsFindByAgentIdPage(
					insuranceCompanyGroupId, agentId, start, end);

				return page.getItems();
			});
	}

	@GraphQLField
	@GraphQLInvokeDetached
	public Collection<Claim> getClaimsFindByCustomerIdPage(
			@GraphQLName("insuranceCompanyGroupId") Long insuranceCompanyGroupId,
			@GraphQLName("customerId") Long customerId,
			@GraphQLName("start") Integer start,
			@GraphQLName("end") Integer end)
		throws Exception {

		return _applyComponentServiceObjects(
			_claimResourceComponentServiceObjects,
			this::_populateResourceContext,
			claimResource -> {
				Page page = claimResource.getClaimsFindByCustomerIdPage(
					insuranceCompanyGroupId, customerId, start, end);

				return page.getItems();
			});
	}

	@GraphQLField
	@GraphQLInvokeDetached
	public Policy getPolicy(@GraphQLName("policyId") Long policyId)
		throws Exception {

		return _applyComponentServiceObjects(
			_policyResourceComponentServiceObjects,
			this::_populateResourceContext,
			policyResource -> policyResource.getPolicy(policyId));
	}

	@GraphQLField
	@GraphQLInvokeDetached
	public Quote getQuote(@GraphQLName("quoteId") Long quoteId)
		throws Exception {

		return _applyComponentServiceObjects(
			_quoteResourceComponentServiceObjects,
			this::_populateResourceContext,
			quoteResource -> quoteResource.getQuote(quoteId));
	}

	@GraphQLField
	@GraphQLInvokeDetached
	public Collection<Quote> getQuotesPage(
			@GraphQLName("start") Integer start, @GraphQLName("end") Integer end)
		throws Exception {

		return _applyComponentServiceObjects(
			_quoteResourceComponentServiceObjects,
			this::_populateResourceContext,
			quoteResource -> {
				Page page = quoteResource.getQuotesPage(start, end);

				return page.getItems();
			});
	}

	/**
	 * The GraphQL argument is named goalId, so clients must send goalId when querying this field.
	 */
	@GraphQLField
	@GraphQLInvokeDetached
	public SalesGoal getSalesGoal(@GraphQLName("goalId") Long goalId)
		throws Exception {

		return _applyComponentServiceObjects(
			_salesGoalResourceComponentServiceObjects,
			this::_populateResourceContext,
			salesGoalResource -> salesGoalResource.getSalesGoal(goalId));
	}

	@GraphQLField
	@GraphQLInvokeDetached
	public Collection<SalesGoal> getSalesGoalsPage(
			@GraphQLName("start") Integer start, @GraphQLName("end") Integer end)
		throws Exception {

		return _applyComponentServiceObjects(
			_salesGoalResourceComponentServiceObjects,
			this::_populateResourceContext,
			salesGoalResource -> {
				Page page = salesGoalResource.getSalesGoalsPage(start, end);

				return page.getItems();
			});
	}

	/**
	 * This generic helper borrows a resource, uses it and releases it. T is inferred from
	 * componentServiceObjects, and that also selects the matching _populateResourceContext
	 * overload for the this:: method reference at each call site. E1 and E2 let the consumer and
	 * the function declare their own checked exceptions, which are not caught here and reach the
	 * caller unchanged.
	 */
	private <T, R, E1 extends Throwable, E2 extends Throwable>
			R _applyComponentServiceObjects(
				ComponentServiceObjects<T> componentServiceObjects,
				UnsafeConsumer<T, E1> unsafeConsumer,
				UnsafeFunction<T, R, E2> unsafeFunction)
		throws E1, E2 {

		// With prototype-scoped references this yields a separate resource instance for this call,
		// so the company set on it below belongs to this call alone.
		T resource = componentServiceObjects.getService();

		try {
			// Context is populated before the function runs because the resource call may depend
			// on the company set here.
			unsafeConsumer.accept(resource);

			return unsafeFunction.apply(resource);
		}
		finally {
			// The release sits in finally so the borrowed instance is handed back to the framework
			// even when populating the context or the resource call throws.
			componentServiceObjects.ungetService(resource);
		}
	}

	/**
	 * The five overloads differ only in their parameter type. Each looks up the Company for the id
	 * in CompanyThreadLocal and sets it as the resource's context company, and any lookup failure
	 * propagates out of the query field.
	 */
	private void _populateResourceContext(
			ApplicationResource applicationResource)
		throws Exception {

		applicationResource.setContextCompany(
			CompanyLocalServiceUtil.getCompany(
				CompanyThreadLocal.getCompanyId()));
	}

	private void _populateResourceContext(ClaimResource claimResource)
		throws Exception {

		claimResource.setContextCompany(
			CompanyLocalServiceUtil.getCompany(
				CompanyThreadLocal.getCompanyId()));
	}

	private void _populateResourceContext(PolicyResource policyResource)
		throws Exception {

		policyResource.setContextCompany(
			CompanyLocalServiceUtil.getCompany(
				CompanyThreadLocal.getCompanyId()));
	}

	private void _populateResourceContext(QuoteResource quoteResource)
		throws Exception {

		quoteResource.setContextCompany(
			CompanyLocalServiceUtil.getCompany(
				CompanyThreadLocal.getCompanyId()));
	}

	private void _populateResourceContext(
			SalesGoalResource salesGoalResource)
		throws Exception {

		salesGoalResource.setContextCompany(
			CompanyLocalServiceUtil.getCompany(
				CompanyThreadLocal.getCompanyId()));
	}

	/**
	 * These static holders are shared by all Query instances; the setters above write them and
	 * each field method reads them on every call.
	 */
	private static ComponentServiceObjects<ApplicationResource>
		_applicationResourceComponentServiceObjects;
	private static ComponentServiceObjects<ClaimResource>
		_claimResourceComponentServiceObjects;
	private static ComponentServiceObjects<PolicyResource>
		_policyResourceComponentServiceObjects;
	private static ComponentServiceObjects<QuoteResource>
		_quoteResourceComponentServiceObjects;
	private static ComponentServiceObjects<SalesGoalResource>
		_salesGoalResourceComponentServiceObjects;

}
