// Stand-in for the portal host: the portal's record of a deployed portlet.
package portalhost.portlet;

import com.liferay.portal.kernel.model.Portlet;

public class PortletModel implements Portlet {

	public PortletModel(String portletId) {
		_portletId = portletId;
	}

	@Override
	public String toString() {
		return "Portlet{" + _portletId + "}";
	}

	private final String _portletId;

}
