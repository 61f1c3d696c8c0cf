/*
 * Handles the application delete action: it reads the application id, asks the application service
 * to delete it, and redirects whatever the outcome. A failure is not rethrown. Instead it is
 * recorded under a session error key and logged, so the page shown after the redirect can report
 * it.
 */
package com.liferay.gs.raylife.application.portlet.command.action;

import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet",
		"mvc.command.name=/application/delete"
	},
	service = MVCActionCommand.class
)
public class DeleteApplicationMVCActionCommand extends BaseMVCActionCommand {

	protected void doProcessAction(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws Exception {

		long applicationId = ParamUtil.getLong(actionRequest, "applicationId");

		// Catching here keeps the redirect below running even when deletion fails.
		try {
			_applicationService.deleteApplication(applicationId);
		}
		catch (Exception e) {
			SessionErrors.add(
				actionRequest, "error.error-while-deleting-application");
			_log.error(
				"Error while deleting application with applicationId " +
					applicationId,
				e);
		}

		// Uses the base class redirect, which takes its target from the request's redirect
		// parameter rather than a fixed path.
		sendRedirect(actionRequest, actionResponse);
	}

	private static Log _log = LogFactoryUtil.getLog(
		DeleteApplicationMVCActionCommand.class);

	@Reference
	private ApplicationService _applicationService;

}
