// Stand-in for the portal host: answers the portlet request of an invocation.
package portalhost.portlet;

import com.liferay.portal.kernel.theme.ThemeDisplay;

import java.lang.reflect.Method;

import java.util.Collections;

import javax.portlet.PortletMode;
import javax.portlet.PortletRequest;
import javax.portlet.WindowState;

public class PortletRequestHandler extends BaseHandler {

	public PortletRequestHandler(PortletInvocation portletInvocation) {
		super(portletInvocation);
	}

	@Override
	protected String describe() {
		PortletInvocation portletInvocation = getPortletInvocation();

		return "PortletRequest{portlet=" +
			portletInvocation.getPortletName() + ", lifecycle=" +
				portletInvocation.getLifecycle() + "}";
	}

	@Override
	protected Object handle(String name, Method method, Object[] args) {
		Object result = handleAttributes(name, args);

		if (result != UNSUPPORTED) {
			return result;
		}

		result = handleParameters(name, args);

		if (result != UNSUPPORTED) {
			return result;
		}

		PortletInvocation portletInvocation = getPortletInvocation();

		ThemeDisplay themeDisplay = portletInvocation.getThemeDisplay();

		// Fixed answers below: an empty context path, GET for all but action requests, VIEW mode,
		// NORMAL window state, never secure and a single locale, where the Portlet API reports the
		// request's own values.
		if (name.equals("getContextPath")) {
			return "";
		}
		else if (name.equals("getHttpServletRequest")) {
			return portletInvocation.getHttpServletRequest();
		}
		else if (name.equals("getLocale")) {
			return themeDisplay.getLocale();
		}
		else if (name.equals("getLocales")) {
			return Collections.enumeration(
				Collections.singletonList(themeDisplay.getLocale()));
		}
		else if (name.equals("getMethod")) {
			if (PortletRequest.ACTION_PHASE.equals(
					portletInvocation.getLifecycle())) {

				return "POST";
			}

			return "GET";
		}
		else if (name.equals("getPortletMode")) {
			return PortletMode.VIEW;
		}
		else if (name.equals("getPreferences")) {
			return portletInvocation.getPortletPreferences();
		}
		else if (name.equals("getRemoteUser")) {
			if (themeDisplay.isSignedIn()) {
				return String.valueOf(themeDisplay.getUserId());
			}

			return null;
		}
		else if (name.equals("getResourceID")) {
			return portletInvocation.getResourceId();
		}
		else if (name.equals("getWindowID")) {
			return portletInvocation.getPortletName();
		}
		else if (name.equals("getWindowState")) {
			return WindowState.NORMAL;
		}
		else if (name.equals("isSecure")) {
			return false;
		}

		return UNSUPPORTED;
	}

}
