/*
 * Registers the application list portlet as the view portlet for the Application model, returning
 * the same portlet ID that the list layout finder searches for.
 */
package com.liferay.gs.raylife.application.portlet.providers;

import com.liferay.portal.kernel.portlet.BasePortletProvider;
import com.liferay.portal.kernel.portlet.ViewPortletProvider;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true,
	property = {
		"model.class.name=com.liferay.gs.raylife.core.model.Application"
	},
	service = ViewPortletProvider.class
)
public class ApplicationPortletProvider 
	extends BasePortletProvider implements ViewPortletProvider {

	@Override
	public String getPortletName() {
		return "com_liferay_gs_raylife_application_portlet_ApplicationPortlet";
	}

}
