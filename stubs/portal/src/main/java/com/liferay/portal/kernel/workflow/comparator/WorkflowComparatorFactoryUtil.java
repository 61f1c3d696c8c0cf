// Stand-in for the portal host: comparators for ordering workflow tasks.
package com.liferay.portal.kernel.workflow.comparator;

import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.workflow.WorkflowTask;

public class WorkflowComparatorFactoryUtil {

	/**
	 * Orders tasks by creation date (and id, for tasks created in the same millisecond).
	 */
	public static OrderByComparator<WorkflowTask> getTaskCreateDateComparator(
		boolean ascending) {

		return new OrderByComparator<WorkflowTask>() {

			@Override
			public int compare(
				WorkflowTask workflowTask1, WorkflowTask workflowTask2) {

				int value = workflowTask1.getCreateDate(
				).compareTo(
					workflowTask2.getCreateDate()
				);

				if (value == 0) {
					value = Long.compare(
						workflowTask1.getWorkflowTaskId(),
						workflowTask2.getWorkflowTaskId());
				}

				if (ascending) {
					return value;
				}

				return -value;
			}

			@Override
			public String getOrderBy() {
				if (ascending) {
					return "createDate ASC, workflowTaskId ASC";
				}

				return "createDate DESC, workflowTaskId DESC";
			}

			@Override
			public String[] getOrderByFields() {
				return new String[] {"createDate", "workflowTaskId"};
			}

			@Override
			public boolean isAscending() {
				return ascending;
			}

		};
	}

}
