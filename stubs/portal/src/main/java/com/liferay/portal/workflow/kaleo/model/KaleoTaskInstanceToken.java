// Stand-in for the portal host: the stored record of a workflow task.
package com.liferay.portal.workflow.kaleo.model;

import java.util.Date;

public interface KaleoTaskInstanceToken {

	public String getClassName();

	public long getClassPK();

	public long getCompanyId();

	public Date getCompletionDate();

	public Date getCreateDate();

	public long getGroupId();

	public long getKaleoInstanceId();

	public long getKaleoTaskInstanceTokenId();

	public String getKaleoTaskName();

	public boolean isCompleted();

}
