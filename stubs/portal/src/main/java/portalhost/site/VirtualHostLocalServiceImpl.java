// Stand-in for the portal host: the host names of the page sets, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.model.VirtualHost;
import com.liferay.portal.kernel.service.VirtualHostLocalService;

import org.osgi.service.component.annotations.Component;

import portalhost.user.PortalStore;

@Component(service = VirtualHostLocalService.class)
public class VirtualHostLocalServiceImpl implements VirtualHostLocalService {

	@Override
	public VirtualHost fetchVirtualHost(long companyId, long layoutSetId) {
		for (VirtualHostImpl virtualHost : PortalStore.virtualHosts.values()) {
			if ((virtualHost.getCompanyId() == companyId) &&
				(virtualHost.getLayoutSetId() == layoutSetId)) {

				return virtualHost;
			}
		}

		return null;
	}

	@Override
	public VirtualHost fetchVirtualHost(String hostname) {
		if (hostname == null) {
			return null;
		}

		return PortalStore.virtualHosts.get(hostname.toLowerCase());
	}

	/**
	 * Makes the host name the only one of the page set; a blank host name leaves it without one.
	 */
	@Override
	public synchronized VirtualHost updateVirtualHost(
		long companyId, long layoutSetId, String hostname) {

		PortalStore.virtualHosts.values().removeIf(
			virtualHost -> virtualHost.getLayoutSetId() == layoutSetId);

		if ((hostname == null) || hostname.isEmpty()) {
			return null;
		}

		VirtualHostImpl virtualHost = new VirtualHostImpl(
			PortalStore.nextId(), companyId, layoutSetId,
			hostname.toLowerCase());

		PortalStore.virtualHosts.put(virtualHost.getHostname(), virtualHost);

		return virtualHost;
	}

}
