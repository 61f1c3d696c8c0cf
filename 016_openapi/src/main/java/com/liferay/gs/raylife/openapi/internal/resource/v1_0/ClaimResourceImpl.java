/*
 * Backs the claim endpoints with the claim local service injected by OSGi, replacing the base
 * class's empty defaults for reading, creating, updating and listing claims by agent. Each handler
 * either builds input for the service from the DTO or fetches a stored claim, then calls the
 * service and maps the resulting core model to the API DTO through DTOUtil. Updates load the
 * stored claim first and copy the DTO's fields onto it, so the service receives the persisted
 * entity carrying the new values. Exceptions from the service, JSON parsing or the status lookup
 * propagate to the caller.
 */
package com.liferay.gs.raylife.openapi.internal.resource.v1_0;

import com.liferay.gs.raylife.core.constants.enums.ClaimStatus;
import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.gs.raylife.openapi.dto.v1_0.Claim;
import com.liferay.gs.raylife.openapi.resource.v1_0.ClaimResource;
import com.liferay.gs.raylife.openapi.util.DTOUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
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
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.annotations.ServiceScope;

@Component(
	properties = "OSGI-INF/liferay/rest/v1_0/claim.properties",
	scope = ServiceScope.PROTOTYPE, service = ClaimResource.class
)
public class ClaimResourceImpl extends BaseClaimResourceImpl {

	@Override
	@GET
	@Parameters(value = {@Parameter(in = ParameterIn.QUERY, name = "claimId")})
	@Path("/claim")
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Claim")})
	public Claim getClaim(
			@Parameter(hidden = true) @QueryParam("claimId") Long claimId)
		throws Exception {

		// If no claim has this id, the service's exception propagates unchanged.
		com.liferay.gs.raylife.core.model.Claim raylifeClaim =
			_claimLocalService.getClaim(claimId);

		return DTOUtil.raylifeClaimToClaim(raylifeClaim);
	}

	@Override
	@Consumes({"application/json", "application/xml", "text/plain"})
	@Path("/claim")
	@POST
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Claim")})
	public Claim postClaim(Claim claim) throws Exception {
		// The guard avoids building the log string when debug logging is off.
		if (_log.isDebugEnabled()) {
			_log.debug("Adding claim: " + claim.getDataJSON());
		}

		// The claim data arrives as a string and is parsed into a JSONObject before the service
		// sees it.
		JSONObject dataJSON = DTOUtil.getJSON(claim.getDataJSON());

		// A new claim always starts with an empty task JSON object. Only the data JSON comes from
		// the request.
		JSONObject taskJSON = JSONFactoryUtil.createJSONObject();

		// The status string must match a ClaimStatus constant name exactly, or Enum.valueOf
		// throws: a name in the wrong case fails, and a null status throws NullPointerException.
		// DTOUtil then picks the ClaimTask that matches the status.
		ClaimTask claimTask = DTOUtil.getClaimTask(
				ClaimStatus.valueOf(claim.getClaimStatus()));

		// Create uses only the modifying user, policy id, parsed data, derived task and empty task
		// JSON. Other fields in the posted DTO are ignored.
		com.liferay.gs.raylife.core.model.Claim raylifeClaim =
			_claimLocalService.addClaim(
				claim.getModifiedUserId(), claim.getPolicyId(), dataJSON,
				claimTask, taskJSON);

		return DTOUtil.raylifeClaimToClaim(raylifeClaim);
	}

	@Override
	@Consumes({"application/json", "application/xml", "text/plain"})
	@Path("/claim")
	@Produces({"application/json", "application/xml"})
	@PUT
	@Tags(value = {@Tag(name = "Claim")})
	public Claim putClaim(Claim claim) throws Exception {
		if (_log.isDebugEnabled()) {
			_log.debug("Updating claim: " + claim.getDataJSON());
		}

		// Loads the stored claim and overwrites its fields with the request's values before
		// saving.
		com.liferay.gs.raylife.core.model.Claim raylifeClaim =
			getRaylifeClaimFrom(claim);

		// The response maps the model the service returns rather than the one loaded above, so it
		// shows what was stored.
		raylifeClaim = _claimLocalService.updateClaim(raylifeClaim);

		return DTOUtil.raylifeClaimToClaim(raylifeClaim);
	}

	@Override
	@GET
	@Parameters(
		value = {
			@Parameter(in = ParameterIn.QUERY, name = "insuranceCompanyGroupId"),
			@Parameter(in = ParameterIn.QUERY, name = "agentId"),
			@Parameter(in = ParameterIn.QUERY, name = "start"),
			@Parameter(in = ParameterIn.QUERY, name = "end")
		}
	)
	@Path("/claim/findByAgentId")
	@Produces({"application/json", "application/xml"})
	@Tags(value = {@Tag(name = "Claim")})
	public Page<Claim> getClaimsFindByAgentIdPage(@NotNull @Parameter(hidden = true) @QueryParam("insuranceCompanyGroupId") Long insuranceCompanyGroupId,
										 @NotNull @Parameter(hidden = true) @QueryParam("agentId") Long agentId,
										 @NotNull @Parameter(hidden = true) @QueryParam("start") Integer start,
										 @NotNull @Parameter(hidden = true) @QueryParam("end") Integer end) throws Exception {
		// Each core claim the service returns for the group, agent and start/end range is
		// converted to a DTO in order and collected here. An empty result gives an empty page.
		List<Claim> claims = new ArrayList<>();

		Stream<com.liferay.gs.raylife.core.model.Claim> claimStream =
			_claimLocalService.getProducerClaims(insuranceCompanyGroupId, agentId, start, end).stream();

		claimStream.forEach(
			c -> claims.add(DTOUtil.raylifeClaimToClaim(c))
		);

		return Page.of(claims);

	}

	/**
	 * Each listed field is overwritten with the request's value, so for these fields the PUT body
	 * replaces the stored values. Any field not set here keeps the value loaded from the service.
	 */
	private com.liferay.gs.raylife.core.model.Claim getRaylifeClaimFrom(
			Claim claim)
		throws PortalException {

		// If claimId matches no stored claim, the service's PortalException propagates and nothing
		// is copied.
		com.liferay.gs.raylife.core.model.Claim raylifeClaim =
			_claimLocalService.getClaim(claim.getClaimId());

		raylifeClaim.setModifiedUserId(claim.getModifiedUserId());
		raylifeClaim.setModifiedDate(claim.getModifiedDate());
		raylifeClaim.setPolicyId(claim.getPolicyId());
		raylifeClaim.setClaimNumber(claim.getClaimNumber());
		raylifeClaim.setClaimAmount(claim.getClaimAmount());
		raylifeClaim.setIncidentDate(claim.getIncidentDate());
		raylifeClaim.setSettledDate(claim.getSettledDate());
		raylifeClaim.setClaimStatus(claim.getClaimStatus());
		raylifeClaim.setDocumentFolderId(claim.getDocumentFolderId());
		raylifeClaim.setPendingTask(claim.getPendingTask());
		raylifeClaim.setTaskJSON(claim.getTaskJSON());

		return raylifeClaim;
	}

	private static Log _log = LogFactoryUtil.getLog(ClaimResourceImpl.class);
	/**
	 * Injected by OSGi Declarative Services when the component activates; every handler above
	 * depends on it.
	 */
	@Reference
	private ClaimLocalService _claimLocalService;

}
