// Stand-in for the portal host: static access to the stored preferences of the portlets.
package com.liferay.portal.kernel.service;

import javax.portlet.PortletPreferences;

import portalhost.ServiceLookup;

public class PortletPreferencesLocalServiceUtil {

	public static PortletPreferences getPreferences(
		long companyId, long ownerId, int ownerType, long plid,
		String portletId) {

		return getService().getPreferences(
			companyId, ownerId, ownerType, plid, portletId);
	}

	public static PortletPreferencesLocalService getService() {
		return ServiceLookup.get(PortletPreferencesLocalService.class);
	}

}
