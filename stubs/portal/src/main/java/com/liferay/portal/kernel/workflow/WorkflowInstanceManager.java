// Stand-in for the portal host: finds running workflows.
package com.liferay.portal.kernel.workflow;

import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;

public interface WorkflowInstanceManager {

	public WorkflowInstance getWorkflowInstance(
			long companyId, long workflowInstanceId)
		throws PortalException;

	/**
	 * Returns the workflows of the entry, newest last.
	 */
	public List<WorkflowInstance> getWorkflowInstances(
		long companyId, String className, long classPK);

}
