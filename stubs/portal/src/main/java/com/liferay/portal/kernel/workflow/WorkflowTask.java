// Stand-in for the portal host: a task of a workflow, waiting for (or done by) a user.
package com.liferay.portal.kernel.workflow;

import java.util.Date;
import java.util.List;

public interface WorkflowTask {

	/**
	 * Returns the user the task is assigned to, or 0.
	 */
	public long getAssigneeUserId();

	public Date getCompletionDate();

	public Date getCreateDate();

	public String getName();

	/**
	 * Returns the names of the roles whose members may take the task.
	 */
	public List<String> getRoleNames();

	public List<String> getTransitionNames();

	public long getWorkflowInstanceId();

	public long getWorkflowTaskId();

	public boolean isCompleted();

}
