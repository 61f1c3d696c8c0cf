package com.liferay.gs.raylife.content.setup.upgrade;

import com.liferay.portal.kernel.workflow.WorkflowDefinitionManager;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registered only once the workflow engine's definition manager is, so the setup that references
 * it deploys the application review workflow on a running engine.
 */
@Component(immediate = true, service = WaitKaleoWorkflowStartup.class)
public class WaitKaleoWorkflowStartup {

	@Reference
	private WorkflowDefinitionManager _workflowDefinitionManager;

}
