// Stand-in for the portal host: a deployed workflow definition (one version of it).
package com.liferay.portal.kernel.workflow;

import java.util.Date;

public interface WorkflowDefinition {

	public long getCompanyId();

	public String getContent();

	public Date getCreateDate();

	public String getName();

	public String getTitle();

	public int getVersion();

	public boolean isActive();

}
