// Stand-in for the portal host: builds portlet URLs to a portlet on a page.
package com.liferay.portal.kernel.portlet;

import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;

import portalhost.portlet.PortletURLHandler;

public class PortletURLFactoryUtil {

	/**
	 * The lifecycle is one of PortletRequest.RENDER_PHASE, ACTION_PHASE and RESOURCE_PHASE.
	 */
	public static PortletURL create(
		PortletRequest portletRequest, String portletId, long plid,
		String lifecycle) {

		return PortletURLHandler.create(
			(ThemeDisplay)portletRequest.getAttribute(WebKeys.THEME_DISPLAY),
			portletId, plid, lifecycle);
	}

}
