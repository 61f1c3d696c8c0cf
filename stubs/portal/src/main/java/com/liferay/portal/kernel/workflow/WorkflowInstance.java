// Stand-in for the portal host: a running (or ended) workflow of one entry.
package com.liferay.portal.kernel.workflow;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public interface WorkflowInstance {

	public Date getEndDate();

	public Date getStartDate();

	/**
	 * Returns the name of the node the workflow is at.
	 */
	public String getState();

	public Map<String, Serializable> getWorkflowContext();

	public String getWorkflowDefinitionName();

	public int getWorkflowDefinitionVersion();

	public long getWorkflowInstanceId();

	public boolean isComplete();

}
