// Stand-in for the portal host: a resource command, registered with the properties
// javax.portlet.name and mvc.command.name.
package com.liferay.portal.kernel.portlet.bridges.mvc;

import javax.portlet.PortletException;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

public interface MVCResourceCommand extends MVCCommand {

	public boolean serveResource(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws PortletException;

}
