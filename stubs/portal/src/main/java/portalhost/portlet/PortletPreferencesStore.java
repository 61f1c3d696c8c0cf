// Stand-in for the portal host: the preferences of each portlet on each page, kept in memory.
package portalhost.portlet;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.portlet.PortletPreferences;

import portalhost.prefs.MemoryPortletPreferences;

public class PortletPreferencesStore {

	/**
	 * Returns the live preferences of the portlet (with its instance id, if it has one) on the
	 * page; a plid of 0 stands for no page.
	 */
	public static PortletPreferences get(String portletId, long plid) {
		return _portletPreferences.computeIfAbsent(
			portletId + "#" + plid, key -> new MemoryPortletPreferences());
	}

	private static final Map<String, PortletPreferences> _portletPreferences =
		new ConcurrentHashMap<>();

}
