// Stand-in for the portal host: applies workflow status changes to the entries of one class.
package com.liferay.portal.kernel.workflow;

import com.liferay.portal.kernel.exception.PortalException;

import java.io.Serializable;
import java.util.Locale;
import java.util.Map;

public interface WorkflowHandler<T> {

	public String getClassName();

	public String getType(Locale locale);

	/**
	 * Called by the workflow with a WorkflowConstants status; the context holds the entry's
	 * class name and primary key (as a String) under the CONTEXT_ keys.
	 */
	public T updateStatus(int status, Map<String, Serializable> workflowContext)
		throws PortalException;

}
