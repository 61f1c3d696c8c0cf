/*
 * Assigns one or more applications to the logged-in producer's organization. The command merges
 * the ids sent as applicationId with those sent in assignApplicationIds. When the combined array
 * isn't empty, it passes the array to the application service together with the producer
 * organization and the current scope group id. Any exception during the lookup or the assignment
 * is stored as a session error and logged with the ids, and the user is redirected afterwards.
 */
package com.liferay.gs.raylife.application.portlet.command.action;

import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.gs.raylife.core.service.InsuranceCompanyService;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;
import com.liferay.portal.kernel.servlet.SessionErrors;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;

import java.util.Arrays;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
		immediate = true, 
		property = {
				"javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationPortlet",
				"mvc.command.name=/application/assign" 
		}, 
		service = MVCActionCommand.class
	)
	public class AssignApplicationMVCActionCommand extends BaseMVCActionCommand {

		@Override
		protected void doProcessAction(ActionRequest actionRequest,
				ActionResponse actionResponse) throws Exception {

			ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest
					.getAttribute(WebKeys.THEME_DISPLAY);

			long producerPortalGroupId = themeDisplay.getScopeGroupId();

			// Both parameters can repeat, so a single-row action and a bulk selection end up in
			// one array. Example: applicationId=[7] and assignApplicationIds=[3,5] give [3,5,7].
			long[] applicationId = ParamUtil.getLongValues(
					actionRequest, "applicationId");
			long[] applicationIds = ParamUtil.getLongValues(
					actionRequest, "assignApplicationIds");
			applicationIds = ArrayUtil.append(applicationIds, applicationId);

			// With no ids, the service is never called and the user is simply redirected.
			if (applicationIds.length > 0) {
				try {
					long producerOrganizationId = _insuranceCompanyService
							.getLoggedProducerOrganizationId(actionRequest);

					_applicationService.assignApplications(
							producerOrganizationId, producerPortalGroupId,
							applicationIds);
				}
				catch (Exception e) {
					// The catch covers every Exception, so a failed organization lookup and a
					// failed assignment show the same generic error key.
					SessionErrors.add(actionRequest,
							"error.error-while-assigning-application");
					_log.error("Error while assigning application with applicationIds " + Arrays.toString(applicationIds), e);
				}
			}

			sendRedirect(actionRequest, actionResponse);
		}
		private static Log _log = 
				LogFactoryUtil.getLog(AssignApplicationMVCActionCommand.class);
		@Reference
		private ApplicationService _applicationService;

		@Reference
		private InsuranceCompanyService _insuranceCompanyService;
	}
