/*
 * Registers a layout finder for the Claim portlet class. The component property binds it, and
 * getPortletIds supplies the one portlet ID that the base finder matches.
 */
package com.liferay.gs.raylife.claim.portlet.finder;

import com.liferay.portal.kernel.portlet.BasePortletLayoutFinder;
import com.liferay.portal.kernel.portlet.PortletLayoutFinder;

import org.osgi.service.component.annotations.Component;

/**
 * Represents the Claim portlet layout finder.
 * 
 *
 */
@Component(immediate = true, property = {
	"portlet.class.name=com.liferay.gs.raylife.claim.portlet.ClaimPortlet"
}, service = PortletLayoutFinder.class)
public class ClaimPortletLayoutFinder extends BasePortletLayoutFinder {

	@Override
	protected String[] getPortletIds() {
		return _PORTLET_IDS;
	}

	// The same ID is passed as "listPortletName" by the active-claims chart command.
	private String[] _PORTLET_IDS = new String[] {"com_liferay_gs_raylife_claim_portlet_ClaimPortlet"};

}
