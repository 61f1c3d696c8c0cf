// Stand-in for the portal host: static access to the pages (layouts) of the sites.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;

import portalhost.ServiceLookup;

/**
 * Has only some of the portal class's static methods; reach fetchLayout, getLayout, getDefaultPlid
 * and updateLayout(Layout) through getService().
 */
public class LayoutLocalServiceUtil {

	public static Layout addLayout(
			long userId, long groupId, boolean privateLayout,
			long parentLayoutId, String name, String title, String description,
			String type, boolean hidden, String friendlyURL,
			ServiceContext serviceContext)
		throws PortalException {

		return getService().addLayout(
			userId, groupId, privateLayout, parentLayoutId, name, title,
			description, type, hidden, friendlyURL, serviceContext);
	}

	public static Layout fetchLayoutByFriendlyURL(
		long groupId, boolean privateLayout, String friendlyURL) {

		return getService().fetchLayoutByFriendlyURL(
			groupId, privateLayout, friendlyURL);
	}

	public static Layout getFriendlyURLLayout(
			long groupId, boolean privateLayout, String friendlyURL)
		throws PortalException {

		return getService().getFriendlyURLLayout(
			groupId, privateLayout, friendlyURL);
	}

	public static LayoutLocalService getService() {
		return ServiceLookup.get(LayoutLocalService.class);
	}

	public static Layout updateLayout(
			long groupId, boolean privateLayout, long layoutId,
			String typeSettings)
		throws PortalException {

		return getService().updateLayout(
			groupId, privateLayout, layoutId, typeSettings);
	}

	public static Layout updateLookAndFeel(
			long groupId, boolean privateLayout, long layoutId, String themeId,
			String colorSchemeId, String css)
		throws PortalException {

		return getService().updateLookAndFeel(
			groupId, privateLayout, layoutId, themeId, colorSchemeId, css);
	}

}
