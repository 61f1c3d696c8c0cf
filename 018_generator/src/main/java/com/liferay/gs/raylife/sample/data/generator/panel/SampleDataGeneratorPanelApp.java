/*
 * Adds the sample data generator portlet to the control panel by publishing a PanelApp OSGi
 * service bound to that portlet.
 */
package com.liferay.gs.raylife.sample.data.generator.panel;

import com.liferay.application.list.BasePanelApp;
import com.liferay.application.list.PanelApp;
import com.liferay.portal.kernel.model.Portlet;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * The entry appears in the control panel's configuration category, ordered by the integer 100.
 */
@Component(
	immediate = true,
	property = {
		"panel.app.order:Integer=100",
		"panel.category.key=control_panel.configuration"
	},
	service = PanelApp.class
)
public class SampleDataGeneratorPanelApp extends BasePanelApp {
	public String getPortletId() {
		return "com_liferay_gs_raylife_sample_data_generator_SampleDataGeneratorPortlet";
	}

	// This filter must name the same portlet ID that getPortletId returns, so the injected portlet
	// matches the entry; "-" declares no unbind method.
	@Reference(
		target = "(javax.portlet.name=com_liferay_gs_raylife_sample_data_generator_SampleDataGeneratorPortlet)",
		unbind = "-"
	)
	@Override
	public void setPortlet(Portlet portlet) {
		super.setPortlet(portlet);
	}

}
