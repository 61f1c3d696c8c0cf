/*
 * Handles the reset action. It wipes all sample data of the requesting company, then recreates the
 * defaults, flags success in the session and redirects. If either helper call throws, the steps
 * after it do not run.
 */
package com.liferay.gs.raylife.sample.data.generator.command.action;

import com.liferay.gs.raylife.sample.data.generator.constants.SampleDataGeneratorCommandNames;
import com.liferay.gs.raylife.sample.data.generator.constants.SampleDataGeneratorPortletKeys;
import com.liferay.gs.raylife.sample.data.generator.helper.api.SampleDataHelper;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.PortalUtil;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Deletes all the sample data of the company, then adds the default sample data again.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + SampleDataGeneratorPortletKeys.SAMPLE_DATA_GENERATOR_PORTLET,
		"mvc.command.name=" + SampleDataGeneratorCommandNames.ACTION_RESET_ALL_DATA
	},
	service = MVCActionCommand.class
)
public class ResetAllDataMVCActionCommand extends BaseMVCActionCommand {

	@Override
	protected void doProcessAction(ActionRequest actionRequest, ActionResponse actionResponse)
		throws Exception {

		// The delete must run first. Running it after the add would wipe the defaults just
		// created.
		_sampleDataHelper.deleteAllData(PortalUtil.getCompanyId(actionRequest));

		// Takes no company id, unlike the delete, so the helper alone decides where the defaults
		// go.
		_sampleDataHelper.addDefaultSampleData();

		// Stored only once both steps have finished without an exception.
		SessionMessages.add(actionRequest, "allDataReset");

		sendRedirect(actionRequest, actionResponse);
	}

	@Reference
	private SampleDataHelper _sampleDataHelper;

}
