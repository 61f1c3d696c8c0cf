/*
 * Registers the raylife GraphQL endpoint as a ServletData service. On activation it copies the
 * five injected resource service objects into the static holders of Query and Mutation. After that
 * it supplies fresh Query and Mutation objects and the endpoint path when asked.
 */
package com.liferay.gs.raylife.openapi.internal.graphql.servlet.v1_0;

import com.liferay.gs.raylife.openapi.internal.graphql.mutation.v1_0.Mutation;
import com.liferay.gs.raylife.openapi.internal.graphql.query.v1_0.Query;
import com.liferay.gs.raylife.openapi.resource.v1_0.ApplicationResource;
import com.liferay.gs.raylife.openapi.resource.v1_0.ClaimResource;
import com.liferay.gs.raylife.openapi.resource.v1_0.PolicyResource;
import com.liferay.gs.raylife.openapi.resource.v1_0.QuoteResource;
import com.liferay.gs.raylife.openapi.resource.v1_0.SalesGoalResource;
import com.liferay.portal.vulcan.graphql.servlet.ServletData;

import org.osgi.framework.BundleContext;
import org.osgi.service.component.ComponentServiceObjects;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ReferenceScope;

/**
 * immediate = true activates the component as soon as its references are satisfied, so the static
 * holders are filled without waiting for a first lookup of this service.
 */
@Component(immediate = true, service = ServletData.class)
public class ServletDataImpl implements ServletData {

	@Activate
	public void activate(BundleContext bundleContext) {
		Mutation.setClaimResourceComponentServiceObjects(
			_claimResourceComponentServiceObjects);

		Query.setApplicationResourceComponentServiceObjects(
			_applicationResourceComponentServiceObjects);
		Query.setClaimResourceComponentServiceObjects(
			_claimResourceComponentServiceObjects);
		Query.setPolicyResourceComponentServiceObjects(
			_policyResourceComponentServiceObjects);
		Query.setQuoteResourceComponentServiceObjects(
			_quoteResourceComponentServiceObjects);
		Query.setSalesGoalResourceComponentServiceObjects(
			_salesGoalResourceComponentServiceObjects);
	}

	@Override
	public Mutation getMutation() {
		return new Mutation();
	}

	public String getPath() {
		return "/raylife-openapi-graphql/v1_0";
	}

	@Override
	public Query getQuery() {
		return new Query();
	}

	/**
	 * PROTOTYPE_REQUIRED binds only prototype-scoped resource services, so each getService call in
	 * Query can yield its own instance.
	 */
	@Reference(scope = ReferenceScope.PROTOTYPE_REQUIRED)
	private ComponentServiceObjects<ApplicationResource>
		_applicationResourceComponentServiceObjects;

	@Reference(scope = ReferenceScope.PROTOTYPE_REQUIRED)
	private ComponentServiceObjects<ClaimResource>
		_claimResourceComponentServiceObjects;

	@Reference(scope = ReferenceScope.PROTOTYPE_REQUIRED)
	private ComponentServiceObjects<PolicyResource>
		_policyResourceComponentServiceObjects;

	@Reference(scope = ReferenceScope.PROTOTYPE_REQUIRED)
	private ComponentServiceObjects<QuoteResource>
		_quoteResourceComponentServiceObjects;

	@Reference(scope = ReferenceScope.PROTOTYPE_REQUIRED)
	private ComponentServiceObjects<SalesGoalResource>
		_salesGoalResourceComponentServiceObjects;

}
