// Stand-in for the portal host: links entries of a class (in a group) to a workflow definition.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;

public interface WorkflowDefinitionLinkLocalService {

	public void deleteWorkflowDefinitionLink(
			long companyId, long groupId, String className, long classPK,
			long typePK)
		throws PortalException;

	/**
	 * Links the class to the definition named "name@version"; a blank name removes the link.
	 */
	public void updateWorkflowDefinitionLink(
			long userId, long companyId, long groupId, String className,
			long classPK, long typePK, String workflowDefinition)
		throws PortalException;

}
