// Stand-in for the portal host: an application of the control panel; registered with the
// properties panel.category.key and panel.app.order.
package com.liferay.application.list;

public interface PanelApp {

	public String getPortletId();

}
