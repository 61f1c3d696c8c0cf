// Stand-in for the portal host: finds the page of a site that holds one of the portlets the
// subclass names.
package com.liferay.portal.kernel.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import portalhost.portlet.HostData;

public abstract class BasePortletLayoutFinder implements PortletLayoutFinder {

	/**
	 * Looks at the current page first, then at the private pages of the group, then at its public
	 * pages. Throws when no page holds one of the portlets.
	 */
	@Override
	public Result find(ThemeDisplay themeDisplay, long groupId)
		throws PortalException {

		String[] portletIds = getPortletIds();

		List<Layout> layouts = new ArrayList<>();

		if (themeDisplay != null) {
			Layout layout = themeDisplay.getLayout();

			if ((layout != null) && (layout.getGroupId() == groupId)) {
				layouts.add(layout);
			}
		}

		layouts.addAll(HostData.getLayouts(groupId, true));
		layouts.addAll(HostData.getLayouts(groupId, false));

		for (Layout layout : layouts) {
			String portletId = _findPortletId(layout, portletIds);

			if (portletId != null) {
				return new ResultImpl(layout.getPlid(), portletId);
			}
		}

		throw new PortalException(
			"No page of group " + groupId + " holds " +
				Arrays.toString(portletIds));
	}

	protected abstract String[] getPortletIds();

	/**
	 * An instanceable portlet is placed with its instance id appended.
	 */
	private String _findPortletId(Layout layout, String[] portletIds) {
		for (String placedPortletId : HostData.getPortletIds(layout)) {
			for (String portletId : portletIds) {
				if (placedPortletId.equals(portletId) ||
					placedPortletId.startsWith(portletId + "_INSTANCE_")) {

					return placedPortletId;
				}
			}
		}

		return null;
	}

	private static class ResultImpl implements Result {

		@Override
		public long getPlid() {
			return _plid;
		}

		@Override
		public String getPortletId() {
			return _portletId;
		}

		@Override
		public String toString() {
			return "{plid=" + _plid + ", portletId=" + _portletId + "}";
		}

		private ResultImpl(long plid, String portletId) {
			_plid = plid;
			_portletId = portletId;
		}

		private final long _plid;
		private final String _portletId;

	}

}
