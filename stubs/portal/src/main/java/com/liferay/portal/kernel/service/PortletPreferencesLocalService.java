// Stand-in for the portal host: the stored preferences of the portlets on the pages.
package com.liferay.portal.kernel.service;

import javax.portlet.PortletPreferences;

public interface PortletPreferencesLocalService {

	/**
	 * Returns the preferences of the portlet (with its instance id, if it has one) on the page,
	 * the ones the portlet container hands the portlet when it runs there.
	 */
	public PortletPreferences getPreferences(
		long companyId, long ownerId, int ownerType, long plid,
		String portletId);

}
