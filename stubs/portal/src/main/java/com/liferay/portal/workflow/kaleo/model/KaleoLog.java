// Stand-in for the portal host: one logged step of a workflow task (assignment, completion).
package com.liferay.portal.workflow.kaleo.model;

import java.util.Date;

public interface KaleoLog {

	public String getComment();

	public Date getCreateDate();

	public long getKaleoLogId();

	public long getKaleoTaskInstanceTokenId();

	/**
	 * Returns TASK_ASSIGNMENT or TASK_COMPLETION.
	 */
	public String getType();

	public long getUserId();

}
