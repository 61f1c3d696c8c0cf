// Stand-in for the portal host: the base of the proxies the portlet container makes (requests,
// responses, sessions). A method a proxy does not answer throws UnsupportedOperationException.
package portalhost.portlet;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseHandler implements InvocationHandler {

	public BaseHandler(PortletInvocation portletInvocation) {
		_portletInvocation = portletInvocation;
	}

	public PortletInvocation getPortletInvocation() {
		return _portletInvocation;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
		throws Throwable {

		String name = method.getName();

		if (args == null) {
			args = new Object[0];
		}

		if (name.equals("equals") && (args.length == 1)) {
			return proxy == args[0];
		}
		else if (name.equals("hashCode") && (args.length == 0)) {
			return System.identityHashCode(proxy);
		}
		else if (name.equals("toString") && (args.length == 0)) {
			return describe();
		}

		Object result = handle(name, method, args);

		if (result == UNSUPPORTED) {
			throw new UnsupportedOperationException(
				"The stand-in " + method.getDeclaringClass().getSimpleName() +
					" does not provide " + name);
		}

		return result;
	}

	protected static final Object UNSUPPORTED = new Object();

	protected abstract String describe();

	protected abstract Object handle(String name, Method method, Object[] args)
		throws Throwable;

	/**
	 * Answers the attribute methods from the invocation's attributes, which the portlet request
	 * and its servlet request share.
	 */
	protected Object handleAttributes(String name, Object[] args) {
		Map<String, Object> attributes = _portletInvocation.getAttributes();

		if (name.equals("getAttribute")) {
			return attributes.get((String)args[0]);
		}
		else if (name.equals("getAttributeNames")) {
			return Collections.enumeration(
				new ArrayList<>(attributes.keySet()));
		}
		else if (name.equals("removeAttribute")) {
			attributes.remove((String)args[0]);

			return null;
		}
		else if (name.equals("setAttribute")) {
			if (args[1] == null) {
				attributes.remove((String)args[0]);
			}
			else {
				attributes.put((String)args[0], args[1]);
			}

			return null;
		}

		return UNSUPPORTED;
	}

	/**
	 * Answers the parameter methods from the invocation's parameters.
	 */
	protected Object handleParameters(String name, Object[] args) {
		Map<String, String[]> parameters = _portletInvocation.getParameters();

		if (name.equals("getParameter")) {
			String[] values = parameters.get((String)args[0]);

			if ((values == null) || (values.length == 0)) {
				return null;
			}

			return values[0];
		}
		else if (name.equals("getParameterMap")) {
			// This map is a mutable copy with cloned value arrays, while the Servlet and Portlet
			// APIs return an immutable map; changes to it never reach the invocation.
			Map<String, String[]> parameterMap = new LinkedHashMap<>();

			for (Map.Entry<String, String[]> entry : parameters.entrySet()) {
				parameterMap.put(entry.getKey(), entry.getValue().clone());
			}

			return parameterMap;
		}
		else if (name.equals("getParameterNames")) {
			return Collections.enumeration(
				new ArrayList<>(parameters.keySet()));
		}
		else if (name.equals("getParameterValues")) {
			String[] values = parameters.get((String)args[0]);

			if (values == null) {
				return null;
			}

			return values.clone();
		}

		return UNSUPPORTED;
	}

	private final PortletInvocation _portletInvocation;

}
