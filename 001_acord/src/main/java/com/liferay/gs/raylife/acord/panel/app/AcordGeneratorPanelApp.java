/*
 * Registers the ACORD generator portlet as an entry in the Control Panel's configuration category,
 * placed at order 110 among the panel apps there. The portlet is bound by name through setPortlet
 * and handed to the base class.
 */
package com.liferay.gs.raylife.acord.panel.app;

import com.liferay.application.list.BasePanelApp;
import com.liferay.application.list.PanelApp;
import com.liferay.portal.kernel.model.Portlet;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = {
		"panel.app.order:Integer=110",
		"panel.category.key=control_panel.configuration"
	},
	service = PanelApp.class
)
public class AcordGeneratorPanelApp extends BasePanelApp {

	@Override
	public String getPortletId() {
		// Same portlet name as the reference target on setPortlet below, so the two must be kept
		// in step.
		return "com_liferay_gs_raylife_acord_portlet_AcordGeneratorPortlet";
	}

	// An unbind of "-" declares no unbind method for this reference.
	@Override
	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_acord_portlet_AcordGeneratorPortlet)",
		unbind = "-"
	)
	public void setPortlet(Portlet portlet) {
		super.setPortlet(portlet);
	}

}
