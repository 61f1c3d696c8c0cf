// Stand-in for the portal host: the portal's view of a portlet response.
package com.liferay.portal.kernel.portlet;

import javax.portlet.PortletResponse;

public interface LiferayPortletResponse extends PortletResponse {

	public LiferayPortletURL createLiferayPortletURL(
		String portletName, String lifecycle);

}
