/*
 * Declares the contract under which SalesGoalResourceImpl is registered: fetch one goal by id,
 * list a start/end range as a Page, and accept the company context.
 */
package com.liferay.gs.raylife.openapi.resource.v1_0;

import com.liferay.gs.raylife.openapi.dto.v1_0.SalesGoal;
import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.vulcan.pagination.Page;

public interface SalesGoalResource {

	public SalesGoal getSalesGoal(Long goalId)
		throws Exception;

	public Page<SalesGoal> getSalesGoalsPage(Integer start, Integer end)
		throws Exception;

	public void setContextCompany(Company contextCompany);

}
