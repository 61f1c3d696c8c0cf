/*
 * Serves the generated OpenAPI description of these APIs at /v1.0/openapi.json or
 * /v1.0/openapi.yaml. The request's headers, URI and chosen type are passed to the portal's
 * OpenAPIResource. Along with them go the JAX-RS application, the servlet config and the fixed set
 * of resource classes below, which that service uses to build the description.
 */
package com.liferay.gs.raylife.openapi.internal.resource.v1_0;

import com.liferay.portal.vulcan.resource.OpenAPIResource;

import io.swagger.v3.oas.annotations.OpenAPIDefinition;
import io.swagger.v3.oas.annotations.info.Info;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	properties = "OSGI-INF/liferay/rest/v1_0/openapi.properties",
	service = OpenAPIResourceImpl.class
)
@OpenAPIDefinition(
	info = @Info(
		description = "OpenAPI definition for Raylife's headless APIs",
		title = "Raylife OpenAPI",
		version = "v1.0"
	)
)
@Path("/v1.0")
public class OpenAPIResourceImpl {

	/**
	 * The path pattern admits only json or yaml as the type. Any other suffix does not match this
	 * method.
	 */
	@GET
	@Path("/openapi.{type:json|yaml}")
	@Produces({"application/json", "application/yaml"})
	public Response getOpenAPI(
			@Context HttpHeaders httpHeaders, @Context UriInfo uriInfo,
			@PathParam("type") String type)
		throws Exception {

		return _openAPIResource.getOpenAPI(
			_application, httpHeaders, _resourceClasses, _servletConfig, type,
			uriInfo);
	}

	@Context
	private Application _application;

	/**
	 * Lists the resource classes whose endpoints the description covers. A new resource class is
	 * left out of the output until it is added here.
	 */
	private final Set<Class<?>> _resourceClasses = new HashSet<Class<?>>() {
		{
			add(ApplicationResourceImpl.class);
			add(ClaimResourceImpl.class);
			add(PolicyResourceImpl.class);
			add(QuoteResourceImpl.class);
			add(SalesGoalResourceImpl.class);
			add(OpenAPIResourceImpl.class);
		}

	};

	/**
	 * Injected by OSGi. It does the actual document generation; this class only gathers the
	 * inputs.
	 */
	@Reference
	private OpenAPIResource _openAPIResource;

	@Context
	private ServletConfig _servletConfig;

}
