/*
 * Declares fetching one policy by id and accepting the company context, with no listing.
 */
package com.liferay.gs.raylife.openapi.resource.v1_0;

import com.liferay.gs.raylife.openapi.dto.v1_0.Policy;
import com.liferay.portal.kernel.model.Company;

public interface PolicyResource {

	public Policy getPolicy(Long policyId)
		throws Exception;

	public void setContextCompany(Company contextCompany);

}
