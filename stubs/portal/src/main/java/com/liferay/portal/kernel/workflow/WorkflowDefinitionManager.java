// Stand-in for the portal host: deploys and finds workflow definitions.
package com.liferay.portal.kernel.workflow;

import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;

public interface WorkflowDefinitionManager {

	/**
	 * Deploys the content as the next version of the definition with the name.
	 */
	public WorkflowDefinition deployWorkflowDefinition(
			long companyId, long userId, String title, String name,
			byte[] bytes)
		throws PortalException;

	public WorkflowDefinition getLatestWorkflowDefinition(
			long companyId, String name)
		throws PortalException;

	public WorkflowDefinition getWorkflowDefinition(
			long companyId, String name, int version)
		throws PortalException;

	public List<WorkflowDefinition> getWorkflowDefinitions(long companyId);

	/**
	 * Removes the version; an active version can not be removed.
	 */
	public void undeployWorkflowDefinition(
			long companyId, long userId, String name, int version)
		throws PortalException;

	public WorkflowDefinition updateActive(
			long companyId, long userId, String name, int version,
			boolean active)
		throws PortalException;

}
