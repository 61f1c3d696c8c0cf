/*
 * Declares the application endpoints: fetch one application by id, list a start/end range as a
 * Page, and accept the company context.
 */
package com.liferay.gs.raylife.openapi.resource.v1_0;

import com.liferay.gs.raylife.openapi.dto.v1_0.Application;
import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.vulcan.pagination.Page;

public interface ApplicationResource {

	public Application getApplication(Long applicationId)
		throws Exception;

	public Page<Application> getApplicationsPage(Integer start, Integer end)
		throws Exception;

	public void setContextCompany(Company contextCompany);

}
