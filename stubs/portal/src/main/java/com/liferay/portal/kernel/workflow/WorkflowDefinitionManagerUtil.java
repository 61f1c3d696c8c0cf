// Stand-in for the portal host: static access to the workflow definitions.
package com.liferay.portal.kernel.workflow;

import com.liferay.portal.kernel.exception.PortalException;

import portalhost.ServiceLookup;

public class WorkflowDefinitionManagerUtil {

	public static WorkflowDefinition deployWorkflowDefinition(
			long companyId, long userId, String title, String name,
			byte[] bytes)
		throws PortalException {

		return getWorkflowDefinitionManager().deployWorkflowDefinition(
			companyId, userId, title, name, bytes);
	}

	public static WorkflowDefinition getLatestWorkflowDefinition(
			long companyId, String name)
		throws PortalException {

		return getWorkflowDefinitionManager().getLatestWorkflowDefinition(
			companyId, name);
	}

	/**
	 * Looks the manager up through ServiceLookup on every call, where Liferay's class keeps one
	 * tracked manager.
	 */
	public static WorkflowDefinitionManager getWorkflowDefinitionManager() {
		return ServiceLookup.get(WorkflowDefinitionManager.class);
	}

	public static void undeployWorkflowDefinition(
			long companyId, long userId, String name, int version)
		throws PortalException {

		getWorkflowDefinitionManager().undeployWorkflowDefinition(
			companyId, userId, name, version);
	}

	public static WorkflowDefinition updateActive(
			long companyId, long userId, String name, int version,
			boolean active)
		throws PortalException {

		return getWorkflowDefinitionManager().updateActive(
			companyId, userId, name, version, active);
	}

}
