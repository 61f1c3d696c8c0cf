// Stand-in for the portal host: static access to the page sets of the sites.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.LayoutSet;

import java.io.InputStream;

import portalhost.ServiceLookup;

/**
 * Forwards only four methods, unlike the portal's generated LayoutSetLocalServiceUtil, which
 * forwards every method of its LayoutSetLocalService.
 */
public class LayoutSetLocalServiceUtil {

	public static LayoutSet getLayoutSet(long groupId, boolean privateLayout)
		throws PortalException {

		return getService().getLayoutSet(groupId, privateLayout);
	}

	public static LayoutSetLocalService getService() {
		return ServiceLookup.get(LayoutSetLocalService.class);
	}

	public static LayoutSet updateLogo(
			long groupId, boolean privateLayout, boolean logo,
			InputStream inputStream)
		throws PortalException {

		return getService().updateLogo(
			groupId, privateLayout, logo, inputStream);
	}

	public static LayoutSet updateLookAndFeel(
			long groupId, boolean privateLayout, String themeId,
			String colorSchemeId, String css)
		throws PortalException {

		return getService().updateLookAndFeel(
			groupId, privateLayout, themeId, colorSchemeId, css);
	}

	public static void updateLookAndFeel(
			long groupId, String themeId, String colorSchemeId, String css)
		throws PortalException {

		getService().updateLookAndFeel(groupId, themeId, colorSchemeId, css);
	}

}
