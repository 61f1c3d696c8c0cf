/*
 * Exposes two GraphQL mutations, createClaim and updateClaim. They pass the input Claim to
 * postClaim or putClaim on a ClaimResource and return its result unchanged. Both use the same
 * static service-objects field and the generic borrow-and-release helper, so
 * setClaimResourceComponentServiceObjects has to be called before the first mutation. Otherwise
 * getService is called on null and throws NullPointerException.
 */
package com.liferay.gs.raylife.openapi.internal.graphql.mutation.v1_0;

import com.liferay.gs.raylife.openapi.dto.v1_0.Claim;
import com.liferay.gs.raylife.openapi.resource.v1_0.ClaimResource;
import com.liferay.petra.function.UnsafeConsumer;
import com.liferay.petra.function.UnsafeFunction;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.service.CompanyLocalServiceUtil;

import graphql.annotations.annotationTypes.GraphQLField;
import graphql.annotations.annotationTypes.GraphQLInvokeDetached;
import graphql.annotations.annotationTypes.GraphQLName;

import org.osgi.service.component.ComponentServiceObjects;

/**
 * The claim mutations, run like the Query fields: each borrows a fresh claim resource, sets its
 * company, calls it and releases it. The service objects come from ServletDataImpl.activate.
 */
public class Mutation {

	/**
	 * Static because the mutation methods are invoked detached from any parent object, so only
	 * class-level state is reachable from them.
	 */
	public static void setClaimResourceComponentServiceObjects(
		ComponentServiceObjects<ClaimResource>
			claimResourceComponentServiceObjects) {

		_claimResourceComponentServiceObjects =
			claimResourceComponentServiceObjects;
	}

	/**
	 * The Claim argument arrives already built through Claim's map constructor.
	 */
	@GraphQLField
	@GraphQLInvokeDetached
	public Claim createClaim(@GraphQLName("claim") Claim claim)
		throws Exception {

		return _applyComponentServiceObjects(
			_claimResourceComponentServiceObjects,
			this::_populateResourceContext,
			claimResource -> claimResource.postClaim(claim));
	}

	@GraphQLField
	@GraphQLInvokeDetached
	public Claim updateClaim(@GraphQLName("claim") Claim claim)
		throws Exception {

		return _applyComponentServiceObjects(
			_claimResourceComponentServiceObjects,
			this::_populateResourceContext,
			claimResource -> claimResource.putClaim(claim));
	}

	/**
	 * Borrows one service instance, prepares it, calls it and returns the result. The two
	 * exception type parameters let checked exceptions from either step pass through unwrapped.
	 */
	private <T, R, E1 extends Throwable, E2 extends Throwable>
			R _applyComponentServiceObjects(
				ComponentServiceObjects<T> componentServiceObjects,
				UnsafeConsumer<T, E1> unsafeConsumer,
				UnsafeFunction<T, R, E2> unsafeFunction)
		throws E1, E2 {

		T resource = componentServiceObjects.getService();

		try {
			unsafeConsumer.accept(resource);

			return unsafeFunction.apply(resource);
		}
		finally {
			// Runs even when the preparation or the call throws, so a borrowed instance is never
			// left unreleased.
			componentServiceObjects.ungetService(resource);
		}
	}

	/**
	 * Resolves the company from the id stored for the current thread. Any exception from the
	 * lookup propagates, and the mutation then fails before the resource is called.
	 */
	private void _populateResourceContext(ClaimResource claimResource)
		throws Exception {

		claimResource.setContextCompany(
			CompanyLocalServiceUtil.getCompany(
				CompanyThreadLocal.getCompanyId()));
	}

	private static ComponentServiceObjects<ClaimResource>
		_claimResourceComponentServiceObjects;

}
