// Stand-in for the portal host: starts workflows through the handler registered for a class.
package com.liferay.portal.kernel.workflow;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import portalhost.ServiceLookup;
import portalhost.workflow.WorkflowEngine;
import portalhost.workflow.WorkflowHandlerRegistry;

public class WorkflowHandlerRegistryUtil {

	/**
	 * Returns the handler registered for the class name (by its model.class.name property or
	 * its getClassName()), or null.
	 */
	public static <T> WorkflowHandler<T> getWorkflowHandler(String className) {
		WorkflowHandlerRegistry workflowHandlerRegistry = ServiceLookup.get(
			WorkflowHandlerRegistry.class);

		return workflowHandlerRegistry.getWorkflowHandler(className);
	}

	public static <T> T startWorkflowInstance(
			long companyId, long groupId, long userId, String className,
			long classPK, T model, ServiceContext serviceContext)
		throws PortalException {

		return startWorkflowInstance(
			companyId, groupId, userId, className, classPK, model,
			serviceContext, new HashMap<>());
	}

	/**
	 * Starts the workflow linked to the class name in the group (or in the company), which puts
	 * the entry in pending status and opens its first task. With no linked workflow, the entry
	 * is approved at once.
	 */
	public static <T> T startWorkflowInstance(
			long companyId, long groupId, long userId, String className,
			long classPK, T model, ServiceContext serviceContext,
			Map<String, Serializable> workflowContext)
		throws PortalException {

		WorkflowHandler<T> workflowHandler = getWorkflowHandler(className);

		if (workflowHandler == null) {
			throw new PortalException(
				"No workflow handler is registered for " + className);
		}

		WorkflowEngine workflowEngine = ServiceLookup.get(WorkflowEngine.class);

		return workflowEngine.startWorkflowInstance(
			companyId, groupId, userId, className, classPK, workflowHandler,
			serviceContext, workflowContext, model);
	}

}
