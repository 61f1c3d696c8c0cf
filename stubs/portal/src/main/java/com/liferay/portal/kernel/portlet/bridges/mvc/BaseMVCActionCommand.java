// Stand-in for the portal host: an action command whose work is in doProcessAction.
package com.liferay.portal.kernel.portlet.bridges.mvc;

import java.io.IOException;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;

public abstract class BaseMVCActionCommand implements MVCActionCommand {

	@Override
	public boolean processAction(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortletException {

		try {
			doProcessAction(actionRequest, actionResponse);

			return true;
		}
		catch (PortletException pe) {
			throw pe;
		}
		catch (Exception e) {
			throw new PortletException(e);
		}
	}

	protected abstract void doProcessAction(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws Exception;

	/**
	 * Redirects to the request's "redirect" parameter when it has one.
	 */
	protected void sendRedirect(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws IOException {

		String redirect = actionRequest.getParameter("redirect");

		if ((redirect != null) && !redirect.trim().isEmpty()) {
			actionResponse.sendRedirect(redirect);
		}
	}

}
