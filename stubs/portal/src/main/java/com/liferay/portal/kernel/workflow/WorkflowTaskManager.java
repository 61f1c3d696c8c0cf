// Stand-in for the portal host: finds, assigns and completes workflow tasks.
package com.liferay.portal.kernel.workflow;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * In the queries, completed null means any task; start and end are positions (-1, -1 for all).
 */
public interface WorkflowTaskManager {

	public WorkflowTask assignWorkflowTaskToUser(
			long companyId, long userId, long workflowTaskId,
			long assigneeUserId, String comment, Date dueDate,
			Map<String, Serializable> workflowContext)
		throws PortalException;

	/**
	 * Completes the task by the transition, which moves the workflow to its target.
	 */
	public WorkflowTask completeWorkflowTask(
			long companyId, long userId, long workflowTaskId,
			String transitionName, String comment,
			Map<String, Serializable> workflowContext)
		throws PortalException;

	public WorkflowTask getWorkflowTask(long companyId, long workflowTaskId)
		throws PortalException;

	public int getWorkflowTaskCount(long companyId, Boolean completed);

	public int getWorkflowTaskCountByUser(
		long companyId, long userId, Boolean completed);

	public int getWorkflowTaskCountByUserRoles(
		long companyId, long userId, Boolean completed);

	public List<WorkflowTask> getWorkflowTasks(
		long companyId, Boolean completed, int start, int end,
		OrderByComparator<WorkflowTask> orderByComparator);

	/**
	 * Returns the tasks assigned to the user.
	 */
	public List<WorkflowTask> getWorkflowTasksByUser(
		long companyId, long userId, Boolean completed, int start, int end,
		OrderByComparator<WorkflowTask> orderByComparator);

	/**
	 * Returns the tasks offered to a role the user holds (in the company or in the task's
	 * group).
	 */
	public List<WorkflowTask> getWorkflowTasksByUserRoles(
		long companyId, long userId, Boolean completed, int start, int end,
		OrderByComparator<WorkflowTask> orderByComparator);

}
