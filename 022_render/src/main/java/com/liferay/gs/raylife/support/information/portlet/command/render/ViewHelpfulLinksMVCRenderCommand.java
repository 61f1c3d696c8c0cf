/*
 * Supplies the helpful-links portlet's view. For its named command and for the default "/"
 * command, it puts two fixed arrays of link keys on the render request and returns the JSP that
 * shows them in two columns.
 */
package com.liferay.gs.raylife.support.information.portlet.command.render;

import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

/**
 * Listing "/" as a second command name also makes this command handle render requests that name no
 * other command.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=com_liferay_gs_raylife_support_information_portlet_HelpfulLinksPortlet",
		"mvc.command.name=support-information/helpful-links",
		"mvc.command.name=/"
	},
	service = MVCRenderCommand.class
)
public class ViewHelpfulLinksMVCRenderCommand extends BaseMVCRenderCommand {

	@Override
	public String doRender(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		// The JSP looks up these arrays by the attribute names used here, so renaming one on
		// either side breaks that lookup. The same static arrays are passed on every render.
		renderRequest.setAttribute("firstColumnUrls", _FIRST_COLUMN_URLS);
		renderRequest.setAttribute("secondColumnUrls", _SECOND_COLUMN_URLS);

		return "/helpful-links/view.jsp";
	}

	private static final String[] _FIRST_COLUMN_URLS = {
		"add-a-policy", "claims-process", "contact-support"
	};

	private static final String[] _SECOND_COLUMN_URLS = {
		"change-your-payment-method", "downloading-your-policy-documents",
		"updating-your-policy-coverage"
	};

}
