/*
 * Handles the collect-payment action for the application portlet. It reads the application id from
 * the request and runs payment collection for it as the current user through the application
 * service. It then redirects the browser to the producer page.
 */
package com.liferay.gs.raylife.application.portlet.command.action;

import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet",
		"mvc.command.name=/collect-payment"
	},
	service = MVCActionCommand.class
)
public class CollectPaymentMVCActionCommand extends BaseMVCActionCommand {

	@Override
	protected void doProcessAction(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws Exception {

		// ParamUtil yields 0 when the parameter is absent or not a number, so a missing id reaches
		// the service as 0.
		long applicationId = ParamUtil.getLong(actionRequest, "applicationId");

		ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long userId = themeDisplay.getUserId();

		_applicationService.executeCollectPayment(applicationId, userId);
		// The redirect path is built from _GROUP, giving "/group/producer".
		actionResponse.sendRedirect(_GROUP + "/producer");
	}

	private static final String _GROUP = "/group";
	@Reference
	private ApplicationService _applicationService;

}
