/*
 * Serves a GET request for one policy. The policyId query parameter goes to the core policy
 * service, and DTOUtil maps the stored model into the API's Policy DTO.
 */
package com.liferay.gs.raylife.openapi.internal.resource.v1_0;

import com.liferay.gs.raylife.core.service.PolicyLocalServiceUtil;
import com.liferay.gs.raylife.openapi.dto.v1_0.Policy;
import com.liferay.gs.raylife.openapi.resource.v1_0.PolicyResource;
import com.liferay.gs.raylife.openapi.util.DTOUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.Parameters;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.tags.Tag;
import io.swagger.v3.oas.annotations.tags.Tags;

import javax.validation.constraints.NotNull;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.ServiceScope;

/**
 * Registered as the PolicyResource service with prototype scope. Routing settings come from the
 * named properties file.
 */
@Component(
	properties = "OSGI-INF/liferay/rest/v1_0/policy.properties",
	scope = ServiceScope.PROTOTYPE,
	service = PolicyResource.class
)
public class PolicyResourceImpl extends BasePolicyResourceImpl {
	@Override
	@GET
	@Parameters(value = {@Parameter(in = ParameterIn.QUERY, name = "policyId")})
	@Path("/policy")
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Policy")})
	public Policy getPolicy(@NotNull @Parameter(hidden = true) @QueryParam("policyId") Long policyId) throws Exception {
		// The lookup uses the static service utility rather than an injected reference. Any
		// exception it raises, such as one for an unknown id, propagates unchanged.
		com.liferay.gs.raylife.core.model.Policy raylifePolicy = PolicyLocalServiceUtil.getPolicy(policyId);

		return DTOUtil.raylifePolicyToPolicy(raylifePolicy);
	}
	private static Log _log = LogFactoryUtil.getLog(
			PolicyResourceImpl.class);
}
