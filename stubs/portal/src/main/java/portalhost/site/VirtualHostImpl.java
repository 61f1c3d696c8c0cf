// Stand-in for the portal host: a host name of a page set, kept in memory.
package portalhost.site;

import com.liferay.portal.kernel.model.VirtualHost;

public class VirtualHostImpl implements VirtualHost {

	public VirtualHostImpl(
		long virtualHostId, long companyId, long layoutSetId,
		String hostname) {

		_virtualHostId = virtualHostId;
		_companyId = companyId;
		_layoutSetId = layoutSetId;
		_hostname = hostname;
	}

	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public String getHostname() {
		return _hostname;
	}

	public long getLayoutSetId() {
		return _layoutSetId;
	}

	public long getVirtualHostId() {
		return _virtualHostId;
	}

	private final long _companyId;
	private final String _hostname;
	private final long _layoutSetId;
	private final long _virtualHostId;

}
