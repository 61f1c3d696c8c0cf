/*
 * Looks up an application by the "applicationNumber" request parameter and gives the progress view
 * its current status and the list of statuses to draw. The back icon is hidden. Any exception is
 * rethrown as a PortletException, so a failed lookup does not render the view.
 */
package com.liferay.gs.raylife.application.portlet.command.render;

import com.liferay.gs.raylife.core.constants.enums.ApplicationStatus;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.gs.raylife.core.service.ApplicationService;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.theme.PortletDisplay;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Renders the progress of the application given by the
 * "applicationNumber" parameter.
 */
@Component(immediate = true, property = { "javax.portlet.name=com_liferay_gs_raylife_application_portlet_ApplicationProgressPortlet", "mvc.command.name=/", "mvc.command.name=/application/progress" }, service = MVCRenderCommand.class)
public class ApplicationProgressMVCRenderCommand extends BaseMVCRenderCommand {
	@Override
	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortletException {
		try {
			ThemeDisplay themeDisplay = (ThemeDisplay) renderRequest.getAttribute("LIFERAY_SHARED_THEME_DISPLAY");
			PortletDisplay portletDisplay = themeDisplay.getPortletDisplay();
			portletDisplay.setShowBackIcon(false);

			String applicationNumber = ParamUtil.getString(renderRequest, "applicationNumber");
			
			Application application = _applicationService.getByApplicationNumber(applicationNumber);
			
			// When no application matches, applicationCurrentStatus is left unset, but
			// progressStatusList is still requested for the null application.
			if (Validator.isNotNull(application)) {
				ApplicationStatus currentStatus = application.getApplicationStatusEnum();
	
				// A rejected application is shown at the reviewed step
				if (ApplicationStatus.REJECTED.equals(currentStatus)) {
					currentStatus = ApplicationStatus.REVIEWED;
				}
	
				// The JSP receives the status's database value, not the enum constant, so
				// comparisons in the view are on that value.
				renderRequest.setAttribute("applicationCurrentStatus", currentStatus.getDatabaseValue());
			}
			
			renderRequest.setAttribute("progressStatusList", _applicationService.getApplicationStatuses(application));

			return "/application-progress/view.jsp";
		} catch (Exception e) {
			// Wrapping the exception instead of logging it means a failure propagates to the
			// portlet container rather than showing a partial view.
			throw new PortletException(e);
		}
	}
	
	@Reference
	private ApplicationService _applicationService;
}
