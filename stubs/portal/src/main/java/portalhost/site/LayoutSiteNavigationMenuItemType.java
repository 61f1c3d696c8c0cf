// Stand-in for the portal host: the "layout" site navigation menu item type (an item that links a
// page), with the servlet context of its web bundle.
package portalhost.site;

import com.liferay.site.navigation.type.SiteNavigationMenuItemType;

import java.lang.reflect.Proxy;

import java.util.Dictionary;
import java.util.Hashtable;

import javax.servlet.ServletContext;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;

@Component(
	immediate = true, property = "site.navigation.menu.item.type=layout",
	service = SiteNavigationMenuItemType.class
)
public class LayoutSiteNavigationMenuItemType
	implements SiteNavigationMenuItemType {

	/**
	 * Registers the servlet context of the web bundle
	 * com.liferay.site.navigation.menu.item.layout; it answers every call with no value.
	 */
	@Activate
	protected void activate(BundleContext bundleContext) {
		Dictionary<String, Object> properties = new Hashtable<>();

		properties.put("osgi.web.contextpath", _CONTEXT_PATH);
		properties.put("osgi.web.symbolicname", _SYMBOLIC_NAME);

		// This servlet context only answers its context path and name; every other method gives
		// null, false or 0 here, where a servlet container's context serves resources, attributes
		// and dispatchers.
		ServletContext servletContext = (ServletContext)Proxy.newProxyInstance(
			ServletContext.class.getClassLoader(),
			new Class<?>[] {ServletContext.class},
			(proxy, method, arguments) -> {
				String methodName = method.getName();

				if (methodName.equals("getContextPath")) {
					return _CONTEXT_PATH;
				}
				else if (methodName.equals("getServletContextName")) {
					return _SYMBOLIC_NAME;
				}
				else if (methodName.equals("toString")) {
					return "ServletContext " + _SYMBOLIC_NAME;
				}
				else if (methodName.equals("hashCode")) {
					return System.identityHashCode(proxy);
				}
				else if (methodName.equals("equals")) {
					return proxy == arguments[0];
				}

				Class<?> returnType = method.getReturnType();

				if (returnType == boolean.class) {
					return false;
				}
				else if (returnType == int.class) {
					return 0;
				}

				return null;
			});

		_serviceRegistration = bundleContext.registerService(
			ServletContext.class, servletContext, properties);
	}

	@Deactivate
	protected void deactivate() {
		if (_serviceRegistration != null) {
			_serviceRegistration.unregister();

			_serviceRegistration = null;
		}
	}

	private static final String _CONTEXT_PATH =
		"/o/site-navigation-menu-item-layout";

	private static final String _SYMBOLIC_NAME =
		"com.liferay.site.navigation.menu.item.layout";

	private ServiceRegistration<ServletContext> _serviceRegistration;

}
