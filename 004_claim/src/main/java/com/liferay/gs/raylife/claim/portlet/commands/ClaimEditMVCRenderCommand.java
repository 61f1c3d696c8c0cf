/*
 * Renders the default view of the claim edit portlet by putting three form section keys into the
 * formItems request attribute and returning /edit.jsp.
 */
package com.liferay.gs.raylife.claim.portlet.commands;

import com.liferay.gs.raylife.core.portlet.command.render.BaseMVCRenderCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

/**
 * Command that renders edit.jsp.
 */
@Component(
		immediate = true,
		property = {"javax.portlet.name=com_liferay_gs_raylife_claim_portlet_ClaimEditPortlet",
				"mvc.command.name=/"},
		service = MVCRenderCommand.class
		)
public class ClaimEditMVCRenderCommand extends BaseMVCRenderCommand {

	public String doRender(RenderRequest renderRequest, RenderResponse renderResponse) throws PortletException {
		
		// A new array is built on each render, in the order listed here, and the JSP reads it
		// through the formItems attribute.
		String formItems[] = new String[] {"insurance-info", "incident-detail", "damage-summary"};
		
		renderRequest.setAttribute("formItems", formItems);
		
		return "/edit.jsp";

	}
}
