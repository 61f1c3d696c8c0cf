// Stand-in for the portal host: finds the portlet that a provider names for a kind of model.
package com.liferay.portal.kernel.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.WebKeys;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;

import javax.servlet.http.HttpServletRequest;

import portalhost.portlet.PortletContainer;
import portalhost.portlet.PortletURLHandler;

public class PortletProviderUtil {

	/**
	 * Returns the portlet name of the provider registered for the model class, or an empty string
	 * when there is none.
	 */
	public static String getPortletId(
		String className, PortletProvider.Action action) {

		PortletProvider portletProvider = PortletContainer.getPortletProvider(
			className, action);

		if (portletProvider == null) {
			return "";
		}

		return portletProvider.getPortletName();
	}

	/**
	 * Returns a render URL of the provider's portlet on the request's current page.
	 */
	public static PortletURL getPortletURL(
			HttpServletRequest httpServletRequest, String className,
			PortletProvider.Action action)
		throws PortalException {

		PortletProvider portletProvider = PortletContainer.getPortletProvider(
			className, action);

		if (portletProvider == null) {
			throw new PortalException(
				"No portlet provider for " + className + " " + action);
		}

		ThemeDisplay themeDisplay =
			(ThemeDisplay)httpServletRequest.getAttribute(
				WebKeys.THEME_DISPLAY);

		long plid = 0;

		if (themeDisplay != null) {
			plid = themeDisplay.getPlid();
		}

		return PortletURLHandler.create(
			themeDisplay, portletProvider.getPortletName(), plid,
			PortletRequest.RENDER_PHASE);
	}

}
