/*
 * Handles the generator portlet's delete-insurance-company action. It reads the organization id,
 * has the sample data helper delete that organization, queues a success key in the session and
 * then redirects. If the helper throws, no message is queued and no redirect is sent.
 */
package com.liferay.gs.raylife.sample.data.generator.command.action;

import com.liferay.gs.raylife.sample.data.generator.constants.SampleDataGeneratorCommandNames;
import com.liferay.gs.raylife.sample.data.generator.constants.SampleDataGeneratorPortletKeys;
import com.liferay.gs.raylife.sample.data.generator.helper.api.SampleDataHelper;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Deletes the insurance company (producer organization) named by the "organizationId" parameter,
 * with its suborganizations and their users.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + SampleDataGeneratorPortletKeys.SAMPLE_DATA_GENERATOR_PORTLET,
		"mvc.command.name=" + SampleDataGeneratorCommandNames.ACTION_DELETE_INSURANCE_COMPANY
	},
	service = MVCActionCommand.class
)
public class DeleteInsuranceCompanyMVCActionCommand extends BaseMVCActionCommand {

	@Override
	protected void doProcessAction(ActionRequest actionRequest, ActionResponse actionResponse)
		throws Exception {

		// ParamUtil gives 0 when the parameter is missing or not a number, and that 0 still goes
		// to the helper.
		long organizationId = ParamUtil.getLong(actionRequest, "organizationId");

		_sampleDataHelper.deleteProducerOrganization(organizationId);

		// The key is stored in the session for the next render to find.
		SessionMessages.add(actionRequest, "insuranceCompanyDeleted");

		// Redirects to the request's redirect target, so the browser leaves the action URL.
		sendRedirect(actionRequest, actionResponse);
	}

	@Reference
	private SampleDataHelper _sampleDataHelper;

}
