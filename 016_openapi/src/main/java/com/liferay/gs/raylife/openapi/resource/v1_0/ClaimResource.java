/*
 * Declares the claim endpoints: fetch a claim by id, and list an agent's or a customer's claims
 * filtered by a status value over a start/end range. It also declares writing a claim through put
 * and post, and accepting the company context.
 */
package com.liferay.gs.raylife.openapi.resource.v1_0;

import com.liferay.gs.raylife.openapi.dto.v1_0.Claim;
import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.vulcan.pagination.Page;

public interface ClaimResource {

	public Claim getClaim(Long claimId)
		throws Exception;

	public Page<Claim> getClaimsFindByAgentIdPage(
			Long agentId,
			Long status,
			Integer start,
			Integer end)
		throws Exception;

	public Page<Claim> getClaimsFindByCustomerIdPage(
			Long customerId,
			Long status,
			Integer start,
			Integer end)
		throws Exception;

	public void setContextCompany(Company contextCompany);

	public Claim putClaim(Claim claim)
		throws Exception;

	public Claim postClaim(Claim claim)
		throws Exception;

}
