/*
 * Registers the workflow definition read from the named XML file under the title Application
 * Review, by passing both constants to the shared workflow definition helper when the upgrade
 * runs.
 */
package com.liferay.gs.raylife.content.setup.upgrade.v1_0_0;

import com.liferay.gs.raylife.core.util.WorkflowDefinitionUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;

public class AddApplicationReviewWorkflowUpgradeProcess extends UpgradeProcess {

	@Override
	protected void doUpgrade() throws Exception {
		WorkflowDefinitionUtil.addWorkflowDefinition(_APPLICATION_REVIEW_WF_DEFINITION_FILE_NAME,
			_APPLICATION_REVIEW_WF_TITLE);
	}

	private static final String _APPLICATION_REVIEW_WF_DEFINITION_FILE_NAME = "application-review-definition.xml";

	private static final String _APPLICATION_REVIEW_WF_TITLE = "Application Review";

}
