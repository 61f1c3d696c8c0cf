/*
 * Serves a GET request for one insurance application. The applicationId query parameter goes to
 * the core application service, and DTOUtil maps the stored model that comes back into the API's
 * Application DTO.
 */
package com.liferay.gs.raylife.openapi.internal.resource.v1_0;

import com.liferay.gs.raylife.core.service.ApplicationLocalServiceUtil;
import com.liferay.gs.raylife.openapi.dto.v1_0.Application;
import com.liferay.gs.raylife.openapi.resource.v1_0.ApplicationResource;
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
 * Registered as the ApplicationResource service with prototype scope, so the framework can hand
 * out separate instances instead of sharing one. Routing settings come from the named properties
 * file.
 */
@Component(
	properties = "OSGI-INF/liferay/rest/v1_0/application.properties",
	scope = ServiceScope.PROTOTYPE,
	service = ApplicationResource.class
)
public class ApplicationResourceImpl extends BaseApplicationResourceImpl {

	@Override
	@GET
	@Parameters(value = {@Parameter(in = ParameterIn.QUERY, name = "applicationId")})
	@Path("/application")
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Application")})
	public Application getApplication(@NotNull @Parameter(hidden = true) @QueryParam("applicationId") Long applicationId) throws Exception {
		// The lookup goes through the static service utility. Nothing is caught here, so any
		// exception from the lookup, such as one for an unknown id, leaves the method unchanged.
		com.liferay.gs.raylife.core.model.Application raylifeApplication = ApplicationLocalServiceUtil.getApplication (applicationId);

		return DTOUtil.raylifeApplicationToApplication (raylifeApplication);
	}

	private static Log _log = LogFactoryUtil.getLog(
			ApplicationResourceImpl.class);


}
