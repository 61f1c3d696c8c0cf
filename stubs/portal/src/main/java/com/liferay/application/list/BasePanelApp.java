// Stand-in for the portal host: the base of the control panel applications.
package com.liferay.application.list;

import com.liferay.portal.kernel.model.Portlet;

public abstract class BasePanelApp implements PanelApp {

	public void setPortlet(Portlet portlet) {
		_portlet = portlet;
	}

	private Portlet _portlet;

}
