/*
 * Registers a layout finder for the insured policy list portlet, so the portal can locate a page
 * holding it by the single portlet ID it returns.
 */
package com.liferay.gs.raylife.policy.portlet.finder;

import com.liferay.portal.kernel.portlet.BasePortletLayoutFinder;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true, property = "portlet.class.name=com.liferay.gs.raylife.policy.portlet.InsuredPolicyListPortlet",
	service = PortletLayoutFinder.class
)
public class InsuredPolicyListPortletLayoutFinder extends BasePortletLayoutFinder {
	@Override
	protected String[] getPortletIds() {
		return _PORTLET_IDS;
	}

	/**
	 * Matches the class in the component property, with dots turned into underscores.
	 */
	private String[] _PORTLET_IDS = {"com_liferay_gs_raylife_policy_portlet_InsuredPolicyListPortlet"};
}
