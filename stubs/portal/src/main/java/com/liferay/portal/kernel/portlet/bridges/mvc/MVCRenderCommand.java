// Stand-in for the portal host: a render command, registered with the properties
// javax.portlet.name and mvc.command.name; returns the path of the JSP to include.
package com.liferay.portal.kernel.portlet.bridges.mvc;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public interface MVCRenderCommand extends MVCCommand {

	public String render(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException;

}
