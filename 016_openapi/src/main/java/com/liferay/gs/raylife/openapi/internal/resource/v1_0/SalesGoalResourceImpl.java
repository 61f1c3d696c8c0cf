/*
 * Serves sales goals over REST as an OSGi component. Each GET handler reads core sales-goal
 * records through SalesGoalLocalServiceUtil and maps each record to the API SalesGoal DTO with
 * DTOUtil.raylifeSalesGoalToSalesGoal. The single-goal handler returns one DTO, and the list
 * handler turns a start/end range into a Page. Neither handler keeps state between calls.
 */
package com.liferay.gs.raylife.openapi.internal.resource.v1_0;

import com.liferay.gs.raylife.core.service.SalesGoalLocalServiceUtil;
import com.liferay.gs.raylife.openapi.dto.v1_0.SalesGoal;
import com.liferay.gs.raylife.openapi.resource.v1_0.SalesGoalResource;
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
 * With prototype scope, the OSGi runtime hands out a separate instance per service lookup instead
 * of one shared object.
 */
@Component(
	properties = "OSGI-INF/liferay/rest/v1_0/sales-goal.properties",
	scope = ServiceScope.PROTOTYPE, service = SalesGoalResource.class
)
public class SalesGoalResourceImpl extends BaseSalesGoalResourceImpl {

	@Override
	@GET
	@Parameters({
		@Parameter(in = ParameterIn.QUERY, name = "goalId")
	})
	@Path("/salesgoal")
	@Produces({
		"application/json", "application/xml"
	})
	@Tags({
		@Tag(name = "SalesGoal")
	})
	public SalesGoal getSalesGoal(
			@NotNull @Parameter(hidden = true) @QueryParam("goalId") Long goalId)
		throws Exception {

		// The core model and the DTO share the simple name SalesGoal, so the model is written
		// fully qualified here. Whatever the lookup throws for an unknown goalId leaves this
		// method unchanged.
		com.liferay.gs.raylife.core.model.SalesGoal raylifeSalesGoal =
			SalesGoalLocalServiceUtil.getSalesGoal(goalId);

		return DTOUtil.raylifeSalesGoalToSalesGoal(raylifeSalesGoal);
	}

	@Override
	@GET
	@Parameters({
		@Parameter(in = ParameterIn.QUERY, name = "start"),
		@Parameter(in = ParameterIn.QUERY, name = "end")
	})
	@Path("/salesgoals")
	@Produces({
		"application/json", "application/xml"
	})
	@Tags({
		@Tag(name = "SalesGoal")
	})
	public Page<SalesGoal> getSalesGoalsPage(
		@NotNull @Parameter(hidden = true) @QueryParam("start") Integer start,
		@NotNull @Parameter(hidden = true) @QueryParam("end") Integer end)
		throws Exception {

		List<SalesGoal> salesGoals = new ArrayList<SalesGoal>();

		// start and end go straight to the local service as the range bounds, with no check or
		// default applied here.
		Stream<com.liferay.gs.raylife.core.model.SalesGoal>
			salesGoalStream = SalesGoalLocalServiceUtil.getSalesGoals(
							start, end
					).stream();

		salesGoalStream.forEach(raylifeSalesGoal -> salesGoals.add(
			DTOUtil.raylifeSalesGoalToSalesGoal(raylifeSalesGoal)));

		// The page holds only the goals converted from this range, in the order the service
		// returned them.
		return Page.of(salesGoals);
	}

}
