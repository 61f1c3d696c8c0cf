// Stand-in for the portal host: the workflows started for entries.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;

public interface WorkflowInstanceLinkLocalService {

	/**
	 * Removes the entry's workflows with their tasks.
	 */
	public void deleteWorkflowInstanceLinks(
			long companyId, long groupId, String className, long classPK)
		throws PortalException;

}
