// Stand-in for the portal host: a resource command whose work is in doServeResource.
package com.liferay.portal.kernel.portlet.bridges.mvc;

import javax.portlet.PortletException;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

public abstract class BaseMVCResourceCommand implements MVCResourceCommand {

	@Override
	public boolean serveResource(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws PortletException {

		try {
			doServeResource(resourceRequest, resourceResponse);

			// Always false in this stub, whereas Liferay returns whether the request has no
			// session errors.
			return false;
		}
		catch (PortletException pe) {
			throw pe;
		}
		catch (Exception e) {
			throw new PortletException(e);
		}
	}

	protected abstract void doServeResource(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws Exception;

}
