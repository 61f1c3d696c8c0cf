// Stand-in for the portal host: the host names that point at page sets.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.model.VirtualHost;

public interface VirtualHostLocalService {

	/**
	 * Returns the host name of the page set, or null.
	 */
	public VirtualHost fetchVirtualHost(long companyId, long layoutSetId);

	public VirtualHost fetchVirtualHost(String hostname);

	public VirtualHost updateVirtualHost(
		long companyId, long layoutSetId, String hostname);

}
