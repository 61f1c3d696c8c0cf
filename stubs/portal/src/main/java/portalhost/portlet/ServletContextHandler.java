// Stand-in for the portal host: answers the servlet context of a web bundle; its resources are the
// bundle's META-INF/resources entries. A context of the portal's own web modules has none.
package portalhost.portlet;

import java.io.IOException;
import java.io.InputStream;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import java.net.URL;

import org.osgi.framework.Bundle;

public class ServletContextHandler implements InvocationHandler {

	public ServletContextHandler(String name, Bundle bundle) {
		_name = name;
		_bundle = bundle;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
		throws IOException {

		String name = method.getName();

		if (name.equals("equals")) {
			return proxy == args[0];
		}
		else if (name.equals("getContextPath")) {
			return "/o/" + _name;
		}
		else if (name.equals("getResource")) {
			return _getResource((String)args[0]);
		}
		else if (name.equals("getResourceAsStream")) {
			URL url = _getResource((String)args[0]);

			if (url == null) {
				return null;
			}

			InputStream inputStream = url.openStream();

			return inputStream;
		}
		else if (name.equals("getServletContextName")) {
			return _name;
		}
		else if (name.equals("hashCode")) {
			return System.identityHashCode(proxy);
		}
		else if (name.equals("toString")) {
			return "ServletContext{" + _name + "}";
		}

		// Other ServletContext methods, getAttribute among them, throw here rather than answer.
		throw new UnsupportedOperationException(
			"The stand-in ServletContext does not provide " + name);
	}

	private URL _getResource(String path) {
		if ((_bundle == null) || (path == null)) {
			return null;
		}

		// A path lacking the leading slash gets one, where the Servlet API's getResource throws
		// MalformedURLException instead.
		if (!path.startsWith("/")) {
			path = "/" + path;
		}

		return _bundle.getEntry("META-INF/resources" + path);
	}

	private final Bundle _bundle;
	private final String _name;

}
