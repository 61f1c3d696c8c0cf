// Stand-in for the portal host: the portal's view of a portlet request.
package com.liferay.portal.kernel.portlet;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;

public interface LiferayPortletRequest extends PortletRequest {

	public HttpServletRequest getHttpServletRequest();

}
