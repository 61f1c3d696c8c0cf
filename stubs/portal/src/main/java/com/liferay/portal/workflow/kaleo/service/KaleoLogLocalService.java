// Stand-in for the portal host: reads the logged steps of workflow tasks.
package com.liferay.portal.workflow.kaleo.service;

import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.workflow.kaleo.model.KaleoLog;

import java.util.List;

public interface KaleoLogLocalService {

	/**
	 * Returns the task's logs of the given types (1 for TASK_ASSIGNMENT, 2 for TASK_COMPLETION;
	 * empty or null for all), oldest first unless ordered otherwise; start and end are positions
	 * (-1, -1 for all).
	 */
	public List<KaleoLog> getKaleoTaskInstanceTokenKaleoLogs(
		long kaleoTaskInstanceTokenId, List<Integer> logTypes, int start,
		int end, OrderByComparator<KaleoLog> orderByComparator);

}
