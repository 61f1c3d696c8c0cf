// Stand-in for the portal host: makes the proxies of the portlet container. Their class loader
// sees the portal bundle's classes and, behind it, those of the portlet and servlet API bundles,
// which the proxied interfaces name in their methods.
package portalhost.portlet;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.portlet.PortletRequest;

import javax.servlet.ServletContext;

public class Proxies {

	@SuppressWarnings("unchecked")
	public static <T> T newProxyInstance(
		InvocationHandler invocationHandler, Class<?>... interfaces) {

		return (T)Proxy.newProxyInstance(
			_classLoader, interfaces, invocationHandler);
	}

	private static final ClassLoader _classLoader = new ClassLoader(
		Proxies.class.getClassLoader()) {

		/**
		 * Asks the API bundles first for their own packages: the portal bundle does not import
		 * all of them (javax.portlet.annotations), and the framework may then hand out another
		 * copy of the class from the class path the framework runs on (as in the job tests).
		 */
		@Override
		protected Class<?> loadClass(String name, boolean resolve)
			throws ClassNotFoundException {

			ClassLoader classLoader = null;

			if (name.startsWith("javax.portlet.")) {
				classLoader = PortletRequest.class.getClassLoader();
			}
			else if (name.startsWith("javax.servlet.")) {
				classLoader = ServletContext.class.getClassLoader();
			}

			if (classLoader != null) {
				try {
					return classLoader.loadClass(name);
				}
				catch (ClassNotFoundException cnfe) {
				}
			}

			return super.loadClass(name, resolve);
		}

		@Override
		protected Class<?> findClass(String name)
			throws ClassNotFoundException {

			for (ClassLoader classLoader :
					new ClassLoader[] {
						PortletRequest.class.getClassLoader(),
						ServletContext.class.getClassLoader()
					}) {

				if (classLoader == null) {
					continue;
				}

				try {
					return classLoader.loadClass(name);
				}
				catch (ClassNotFoundException cnfe) {
				}
			}

			throw new ClassNotFoundException(name);
		}

	};

}
