// Stand-in for the portal host: static access to the virtual hosts.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.model.VirtualHost;

import portalhost.ServiceLookup;

/**
 * Forwards three methods; the portal's generated class forwards every VirtualHostLocalService
 * method.
 */
public class VirtualHostLocalServiceUtil {

	public static VirtualHost fetchVirtualHost(
		long companyId, long layoutSetId) {

		return getService().fetchVirtualHost(companyId, layoutSetId);
	}

	public static VirtualHost fetchVirtualHost(String hostname) {
		return getService().fetchVirtualHost(hostname);
	}

	public static VirtualHostLocalService getService() {
		return ServiceLookup.get(VirtualHostLocalService.class);
	}

	public static VirtualHost updateVirtualHost(
		long companyId, long layoutSetId, String hostname) {

		return getService().updateVirtualHost(
			companyId, layoutSetId, hostname);
	}

}
