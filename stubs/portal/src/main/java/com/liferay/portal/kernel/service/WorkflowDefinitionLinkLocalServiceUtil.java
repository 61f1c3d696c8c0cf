// Stand-in for the portal host: static access to the workflow definition links.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;

import portalhost.ServiceLookup;

/**
 * Forwards two methods; the portal's generated class forwards every
 * WorkflowDefinitionLinkLocalService method.
 */
public class WorkflowDefinitionLinkLocalServiceUtil {

	public static void deleteWorkflowDefinitionLink(
			long companyId, long groupId, String className, long classPK,
			long typePK)
		throws PortalException {

		getService().deleteWorkflowDefinitionLink(
			companyId, groupId, className, classPK, typePK);
	}

	public static WorkflowDefinitionLinkLocalService getService() {
		return ServiceLookup.get(WorkflowDefinitionLinkLocalService.class);
	}

	public static void updateWorkflowDefinitionLink(
			long userId, long companyId, long groupId, String className,
			long classPK, long typePK, String workflowDefinition)
		throws PortalException {

		getService().updateWorkflowDefinitionLink(
			userId, companyId, groupId, className, classPK, typePK,
			workflowDefinition);
	}

}
