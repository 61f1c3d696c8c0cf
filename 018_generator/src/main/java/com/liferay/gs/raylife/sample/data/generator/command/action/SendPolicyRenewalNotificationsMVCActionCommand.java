package com.liferay.gs.raylife.sample.data.generator.command.action;

import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.gs.raylife.sample.data.generator.constants.SampleDataGeneratorCommandNames;
import com.liferay.gs.raylife.sample.data.generator.constants.SampleDataGeneratorPortletKeys;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.servlet.SessionMessages;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Sends the renewal notifications of the policies that are due, as the policy service decides.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + SampleDataGeneratorPortletKeys.SAMPLE_DATA_GENERATOR_PORTLET,
		"mvc.command.name=" + SampleDataGeneratorCommandNames.ACTION_SEND_POLICY_RENEWAL_NOTIFICATIONS
	},
	service = MVCActionCommand.class
)
public class SendPolicyRenewalNotificationsMVCActionCommand extends BaseMVCActionCommand {

	@Override
	protected void doProcessAction(ActionRequest actionRequest, ActionResponse actionResponse)
		throws Exception {

		// Picking the policies and sending the notices both happen inside the service, and nothing
		// is returned here.
		_policyLocalService.sendPolicyRenewalNotifications();

		// Reached only when the service call does not throw.
		SessionMessages.add(actionRequest, "policyRenewalNotificationsSent");

		// Returns the browser to the redirect target, so reloading the page does not resend the
		// action.
		sendRedirect(actionRequest, actionResponse);
	}

	// Injected by OSGi. The command is registered only once PolicyLocalService is available.
	@Reference
	private PolicyLocalService _policyLocalService;

}
