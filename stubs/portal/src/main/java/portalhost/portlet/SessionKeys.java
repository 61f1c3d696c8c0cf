// Stand-in for the portal host: keeps the SessionErrors and SessionMessages keys in the session
// until a command prints them.
package portalhost.portlet;

import com.liferay.portal.kernel.portlet.LiferayPortletRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletRequest;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SessionKeys {

	public static final String ERRORS = "portalhost.SessionErrors";

	public static final String MESSAGES = "portalhost.SessionMessages";

	@SuppressWarnings("unchecked")
	public static void add(
		HttpServletRequest httpServletRequest, String attributeName,
		String key) {

		HttpSession httpSession = httpServletRequest.getSession();

		Set<String> keys = (Set<String>)httpSession.getAttribute(
			attributeName);

		if (keys == null) {
			keys = new LinkedHashSet<>();

			httpSession.setAttribute(attributeName, keys);
		}

		keys.add(key);
	}

	public static void add(
		PortletRequest portletRequest, String attributeName, String key) {

		LiferayPortletRequest liferayPortletRequest =
			(LiferayPortletRequest)portletRequest;

		add(
			liferayPortletRequest.getHttpServletRequest(), attributeName, key);
	}

	/**
	 * Removes the keys from the session and returns them.
	 */
	@SuppressWarnings("unchecked")
	public static List<String> take(
		Map<String, Object> session, String attributeName) {

		Set<String> keys = (Set<String>)session.remove(attributeName);

		if (keys == null) {
			return new ArrayList<>();
		}

		return new ArrayList<>(keys);
	}

}
