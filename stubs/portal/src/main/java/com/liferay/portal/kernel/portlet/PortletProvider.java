// Stand-in for the portal host: names the portlet that handles a kind of model.
package com.liferay.portal.kernel.portlet;

public interface PortletProvider {

	public String getPortletName();

	public enum Action {

		VIEW

	}

}
