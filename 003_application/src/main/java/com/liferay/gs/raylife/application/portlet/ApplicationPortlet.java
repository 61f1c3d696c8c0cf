/*
 * Renders the application list portlet, choosing the list to show from the applicationAspect
 * portlet preference. When the request names no mvcRenderCommandName, the preference selects one
 * of four list render commands. That command's returned JSP path is stored so MVCPortlet includes
 * it. When a command name is present, MVCPortlet's own dispatch handles the request unchanged.
 */
package com.liferay.gs.raylife.application.portlet;

import com.liferay.gs.raylife.core.constants.enums.ApplicationAspect;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCPortlet;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.IOException;

import javax.portlet.Portlet;
import javax.portlet.PortletException;
import javax.portlet.PortletPreferences;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true,
	property = {
		"com.liferay.portlet.display-category=category.application",
		"com.liferay.portlet.instanceable=false",
		"com.liferay.portlet.footer-portlet-javascript=/application/js/main.js",
		"javax.portlet.display-name=Application List Portlet",
		"javax.portlet.init-param.template-path=/",
		"javax.portlet.init-param.view-template=/application-list/view.jsp",
		"javax.portlet.init-param.config-jsp=" +
			"/application-list/configuration.jsp",
		"javax.portlet.name=" +
			"com_liferay_gs_raylife_application_portlet_ApplicationPortlet",
		"javax.portlet.resource-bundle=content.Language",
		"javax.portlet.security-role-ref=power-user,user",
		"javax.portlet.supported-public-render-parameter=applicationNumber"
	},
	service = Portlet.class
)
public class ApplicationPortlet extends MVCPortlet {

	@Override
	public void render(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws IOException, PortletException {

		String mvcRenderCommandName = ParamUtil.getString(
			renderRequest, "mvcRenderCommandName", null);

		PortletPreferences preferences = renderRequest.getPreferences();

		// The preference stores an ApplicationAspect database value; an unconfigured portlet falls
		// back to the assigned list.
		String value = preferences.getValue(
			"applicationAspect",
			ApplicationAspect.ASSIGNED.getDatabaseValue());

		ApplicationAspect applicationAspect = ApplicationAspect.fromDatabaseValue(value);

		// Runs only when no command was requested, so a URL that names one, such as a link
		// carrying /application/details or /application/list/unassigned, is left to MVCPortlet.
		if (Validator.isNull(mvcRenderCommandName)) {
			MVCRenderCommand mvcRenderCommand = _getRenderCommand(applicationAspect);

			String mvcPath = mvcRenderCommand.render(
				renderRequest, renderResponse);

			renderRequest.setAttribute(
				getMVCPathAttributeName(renderResponse.getNamespace()),
				mvcPath);
		}

		super.render(renderRequest, renderResponse);
	}

	// Maps the aspect to a list command key. UNASSIGNED, ABANDONED and OPEN each have their own
	// list. Any other aspect, including null, gets the assigned list. For example, a stored value
	// that resolves to ABANDONED selects /application/list/abandoned.
	private MVCRenderCommand _getRenderCommand(ApplicationAspect applicationAspect) {
		MVCRenderCommand mvcRenderCommand;

		if (ApplicationAspect.UNASSIGNED.equals(applicationAspect)) {
			mvcRenderCommand = (MVCRenderCommand)getRenderMVCCommandCache(
				).getMVCCommand(
					"/application/list/unassigned"
				);
		}
		else if (ApplicationAspect.ABANDONED.equals(applicationAspect)) {
			mvcRenderCommand = (MVCRenderCommand)getRenderMVCCommandCache(
				).getMVCCommand(
					"/application/list/abandoned"
				);
		}
		else if (ApplicationAspect.OPEN.equals(applicationAspect)) {
			mvcRenderCommand = (MVCRenderCommand)getRenderMVCCommandCache(
				).getMVCCommand(
					"/application/list/open"
				);
		}
		else {
			mvcRenderCommand = (MVCRenderCommand)getRenderMVCCommandCache(
				).getMVCCommand(
					"/application/list/assigned"
				);
		}

		return mvcRenderCommand;
	}

}
