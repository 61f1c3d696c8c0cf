// Stand-in for the portal host: answers the session of the signed-in user; it lasts until the
// framework stops.
package portalhost.portlet;

import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class HttpSessionHandler extends BaseHandler {

	public HttpSessionHandler(PortletInvocation portletInvocation) {
		super(portletInvocation);
	}

	@Override
	protected String describe() {
		return "HttpSession" + getPortletInvocation().getSession().keySet();
	}

	@Override
	protected Object handle(String name, Method method, Object[] args) {
		Map<String, Object> session = getPortletInvocation().getSession();

		if (name.equals("getAttribute")) {
			return session.get((String)args[0]);
		}
		else if (name.equals("getAttributeNames")) {
			return Collections.enumeration(new ArrayList<>(session.keySet()));
		}
		else if (name.equals("getId")) {
			return String.valueOf(System.identityHashCode(session));
		}
		else if (name.equals("invalidate")) {
			// This only empties the map, so the session stays usable; a servlet session throws
			// IllegalStateException on later calls.
			session.clear();

			return null;
		}
		else if (name.equals("removeAttribute")) {
			session.remove((String)args[0]);

			return null;
		}
		else if (name.equals("setAttribute")) {
			if (args[1] == null) {
				session.remove((String)args[0]);
			}
			else {
				session.put((String)args[0], args[1]);
			}

			return null;
		}

		return UNSUPPORTED;
	}

}
