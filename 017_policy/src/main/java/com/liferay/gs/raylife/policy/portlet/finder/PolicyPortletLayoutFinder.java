/*
 * Registers a layout finder for the policy portlet, so the portal can find a page containing it
 * through the one portlet ID below; the best-seller view links to this same ID.
 */
package com.liferay.gs.raylife.policy.portlet.finder;

import com.liferay.portal.kernel.portlet.BasePortletLayoutFinder;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;

import org.osgi.service.component.annotations.Component;

@Component(
	immediate = true, property = "portlet.class.name=com.liferay.gs.raylife.policy.portlet.PolicyPortlet", service = PortletLayoutFinder.class
)
public class PolicyPortletLayoutFinder extends BasePortletLayoutFinder {
	@Override
	protected String[] getPortletIds() {
		return _PORTLET_IDS;
	}

	private String[] _PORTLET_IDS = {"com_liferay_gs_raylife_policy_portlet_PolicyPortlet"};
}
