/*
 * Registers the layout finder for the application list portlet, and both statistics render
 * commands select it through the matching portlet.class.name filter to link to the list page.
 */
package com.liferay.gs.raylife.application.portlet.finder;

import com.liferay.portal.kernel.portlet.BasePortletLayoutFinder;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true, property = "portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationPortlet",
	service = PortletLayoutFinder.class
)
public class ApplicationListPortletLayoutFinder extends BasePortletLayoutFinder {

	@Override
	protected String[] getPortletIds() {
		return _PORTLET_IDS;
	}

	private String[] _PORTLET_IDS = {"com_liferay_gs_raylife_application_portlet_ApplicationPortlet"};

}
