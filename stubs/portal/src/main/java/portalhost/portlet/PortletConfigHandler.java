// Stand-in for the portal host: answers the configuration of a portlet from the properties of its
// service (javax.portlet.name and javax.portlet.init-param.*).
package portalhost.portlet;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.osgi.framework.ServiceReference;

public class PortletConfigHandler implements InvocationHandler {

	public PortletConfigHandler(
		String portletName, ServiceReference<?> serviceReference) {

		_portletName = portletName;
		_serviceReference = serviceReference;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();

		if (name.equals("equals")) {
			return proxy == args[0];
		}
		else if (name.equals("getDefaultNamespace")) {
			return "";
		}
		else if (name.equals("getInitParameter")) {
			Object value = _serviceReference.getProperty(
				_INIT_PARAM + args[0]);

			if (value == null) {
				return null;
			}

			return String.valueOf(value);
		}
		else if (name.equals("getInitParameterNames")) {
			List<String> names = new ArrayList<>();

			for (String key : _serviceReference.getPropertyKeys()) {
				if (key.startsWith(_INIT_PARAM)) {
					names.add(key.substring(_INIT_PARAM.length()));
				}
			}

			return Collections.enumeration(names);
		}
		else if (name.equals("getPortletName")) {
			return _portletName;
		}
		else if (name.equals("hashCode")) {
			return System.identityHashCode(proxy);
		}
		else if (name.equals("toString")) {
			return "PortletConfig{" + _portletName + "}";
		}

		// Every other method, among them getPortletContext and getResourceBundle, throws here,
		// while a real PortletConfig answers them.
		throw new UnsupportedOperationException(
			"The stand-in PortletConfig does not provide " + name);
	}

	private static final String _INIT_PARAM = "javax.portlet.init-param.";

	private final String _portletName;
	private final ServiceReference<?> _serviceReference;

}
