// Stand-in for the portal host: a model with a workflow status.
package com.liferay.portal.kernel.model;

import java.util.Date;

/**
 * Unlike the portal's interface, this stub declares no isApproved method, though it keeps the
 * other status checks.
 */
public interface WorkflowedModel {

	public int getStatus();

	public long getStatusByUserId();

	public String getStatusByUserName();

	public String getStatusByUserUuid();

	public Date getStatusDate();

	public boolean isDenied();

	public boolean isDraft();

	public boolean isExpired();

	public boolean isInactive();

	public boolean isIncomplete();

	public boolean isPending();

	public boolean isScheduled();

	public void setStatus(int status);

	public void setStatusByUserId(long statusByUserId);

	public void setStatusByUserName(String statusByUserName);

	public void setStatusByUserUuid(String statusByUserUuid);

	public void setStatusDate(Date statusDate);

}
