/*
 * Registers a layout finder for the application edit portlet; the inherited lookup uses the single
 * portlet ID returned here to locate a page in a site that holds that portlet.
 */
package com.liferay.gs.raylife.application.portlet.finder;

import com.liferay.portal.kernel.portlet.BasePortletLayoutFinder;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true, property = "portlet.class.name=com.liferay.gs.raylife.application.portlet.ApplicationEditPortlet",
	service = PortletLayoutFinder.class
)
public class ApplicationEditPortletLayoutFinder extends BasePortletLayoutFinder {

	@Override
	protected String[] getPortletIds() {
		return _PORTLET_IDS;
	}

	private String[] _PORTLET_IDS = {
		"com_liferay_gs_raylife_application_portlet_ApplicationEditPortlet"
	};

}
