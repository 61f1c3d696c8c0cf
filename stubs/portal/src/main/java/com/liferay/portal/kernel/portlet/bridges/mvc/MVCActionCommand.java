// Stand-in for the portal host: an action command, registered with the properties
// javax.portlet.name and mvc.command.name.
package com.liferay.portal.kernel.portlet.bridges.mvc;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;

public interface MVCActionCommand extends MVCCommand {

	public boolean processAction(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortletException;

}
