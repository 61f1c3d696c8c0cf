// Stand-in for the portal host: answers a portlet URL. Its toString is the page's friendly URL
// with the portlet id, lifecycle, window state and the portlet's (namespaced) parameters.
package portalhost.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Layout;
import com.liferay.portal.kernel.portlet.LiferayPortletURL;
import com.liferay.portal.kernel.service.LayoutLocalService;
import com.liferay.portal.kernel.theme.ThemeDisplay;
import com.liferay.portal.kernel.util.PortalUtil;

import java.io.Writer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import java.net.URLEncoder;

import java.nio.charset.StandardCharsets;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.portlet.ActionURL;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequest;
import javax.portlet.RenderURL;
import javax.portlet.ResourceURL;
import javax.portlet.WindowState;

import portalhost.ServiceLookup;

public class PortletURLHandler implements InvocationHandler {

	/**
	 * The lifecycle is one of PortletRequest.RENDER_PHASE, ACTION_PHASE and RESOURCE_PHASE.
	 */
	public static LiferayPortletURL create(
		ThemeDisplay themeDisplay, String portletId, long plid,
		String lifecycle) {

		return Proxies.newProxyInstance(
			new PortletURLHandler(themeDisplay, portletId, plid, lifecycle),
			LiferayPortletURL.class, RenderURL.class, ActionURL.class,
			ResourceURL.class);
	}

	/**
	 * Returns the friendly URL of the page, or a plid URL when the page is not found.
	 */
	public static String getLayoutURL(ThemeDisplay themeDisplay, long plid) {
		if (plid > 0) {
			LayoutLocalService layoutLocalService = ServiceLookup.get(
				LayoutLocalService.class);

			Layout layout = null;

			if (layoutLocalService != null) {
				layout = layoutLocalService.fetchLayout(plid);
			}

			if (layout != null) {
				try {
					return PortalUtil.getLayoutFriendlyURL(layout, themeDisplay);
				}
				catch (PortalException pe) {
				}
			}
		}

		return "/c/portal/layout?p_l_id=" + plid;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object proxy, Method method, Object[] args)
		throws Throwable {

		String name = method.getName();

		if (args == null) {
			args = new Object[0];
		}

		if (name.equals("append")) {
			return ((Appendable)args[0]).append(_toURL());
		}
		else if (name.equals("equals") && (args.length == 1)) {
			return proxy == args[0];
		}
		else if (name.equals("getParameterMap")) {
			return new LinkedHashMap<>(_parameters);
		}
		else if (name.equals("getPortletMode")) {
			return _portletMode;
		}
		else if (name.equals("getResourceID")) {
			return _resourceId;
		}
		else if (name.equals("getWindowState")) {
			return _windowState;
		}
		else if (name.equals("hashCode") && (args.length == 0)) {
			return System.identityHashCode(proxy);
		}
		else if (name.equals("removePublicRenderParameter")) {
			_parameters.remove((String)args[0]);

			return null;
		}
		else if (name.equals("addProperty") || name.equals("setProperty") ||
				 name.equals("setSecure")) {

			// Ignored here: setSecure does not switch the URL to HTTPS and properties are dropped,
			// unlike the Portlet API.
			return null;
		}
		else if (name.equals("setParameter")) {
			// No check on a null name here, which the Portlet API rejects with
			// IllegalArgumentException.
			if (args[1] instanceof String[]) {
				_parameters.put((String)args[0], (String[])args[1]);
			}
			else {
				_parameters.put(
					(String)args[0], new String[] {(String)args[1]});
			}

			return null;
		}
		else if (name.equals("setParameters")) {
			_parameters.clear();
			_parameters.putAll((Map<String, String[]>)args[0]);

			return null;
		}
		else if (name.equals("setPortletMode")) {
			_portletMode = (PortletMode)args[0];

			return null;
		}
		else if (name.equals("setResourceID")) {
			_resourceId = (String)args[0];

			return null;
		}
		else if (name.equals("setWindowState")) {
			_windowState = (WindowState)args[0];

			return null;
		}
		else if (name.equals("toString") && (args.length == 0)) {
			return _toURL();
		}
		else if (name.equals("write")) {
			((Writer)args[0]).write(_toURL());

			return null;
		}

		// Any other portlet URL method throws in this stub, where Liferay's portlet URL implements
		// it.
		throw new UnsupportedOperationException(
			"The stand-in portlet URL does not provide " + name);
	}

	private static String _encode(String value) {
		if (value == null) {
			return "";
		}

		String encoded = URLEncoder.encode(value, StandardCharsets.UTF_8);

		return encoded.replace("%2F", "/");
	}

	private PortletURLHandler(
		ThemeDisplay themeDisplay, String portletId, long plid,
		String lifecycle) {

		_themeDisplay = themeDisplay;
		_portletId = portletId;
		_plid = plid;
		_lifecycle = lifecycle;
	}

	private String _toURL() {
		StringBuilder sb = new StringBuilder();

		String layoutURL = getLayoutURL(_themeDisplay, _plid);

		sb.append(layoutURL);

		if (layoutURL.contains("?")) {
			sb.append("&");
		}
		else {
			sb.append("?");
		}

		sb.append("p_p_id=");
		sb.append(_portletId);
		sb.append("&p_p_lifecycle=");

		if (PortletRequest.ACTION_PHASE.equals(_lifecycle)) {
			sb.append("1");
		}
		else if (PortletRequest.RESOURCE_PHASE.equals(_lifecycle)) {
			sb.append("2");
		}
		else {
			sb.append("0");
		}

		sb.append("&p_p_state=");
		sb.append(_windowState);
		sb.append("&p_p_mode=");
		sb.append(_portletMode);

		if (_resourceId != null) {
			sb.append("&p_p_resource_id=");
			sb.append(_encode(_resourceId));
		}

		for (Map.Entry<String, String[]> entry : _parameters.entrySet()) {
			for (String value : entry.getValue()) {
				sb.append("&_");
				sb.append(_portletId);
				sb.append("_");
				sb.append(_encode(entry.getKey()));
				sb.append("=");
				sb.append(_encode(value));
			}
		}

		return sb.toString();
	}

	private final String _lifecycle;
	private final Map<String, String[]> _parameters = new LinkedHashMap<>();
	private final long _plid;
	private final String _portletId;
	private PortletMode _portletMode = PortletMode.VIEW;
	private String _resourceId;
	private final ThemeDisplay _themeDisplay;
	private WindowState _windowState = WindowState.NORMAL;

}
