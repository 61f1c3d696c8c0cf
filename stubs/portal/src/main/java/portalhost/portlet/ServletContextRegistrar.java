// Stand-in for the portal host: registers a ServletContext service, with the property
// osgi.web.symbolicname, for every bundle that has META-INF/resources, and for the portal's theme
// the project waits for.
package portalhost.portlet;

import java.net.URL;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.ServletContext;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.util.tracker.BundleTracker;
import org.osgi.util.tracker.BundleTrackerCustomizer;

@Component(immediate = true, service = {})
public class ServletContextRegistrar {

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;

		for (String name : _HOST_WEB_MODULES) {
			_hostRegistrations.add(_register(name, null));
		}

		_bundleTracker = new BundleTracker<>(
			bundleContext, Bundle.STARTING | Bundle.ACTIVE,
			new ServletContextBundleTrackerCustomizer());

		_bundleTracker.open();
	}

	@Deactivate
	protected void deactivate() {
		_bundleTracker.close();

		for (ServiceRegistration<?> serviceRegistration : _hostRegistrations) {
			serviceRegistration.unregister();
		}

		_hostRegistrations.clear();
	}

	private ServiceRegistration<?> _register(String name, Bundle bundle) {
		Dictionary<String, Object> properties = new Hashtable<>();

		properties.put("osgi.web.symbolicname", name);

		return _bundleContext.registerService(
			ServletContext.class,
			(ServletContext)Proxies.newProxyInstance(
				new ServletContextHandler(name, bundle), ServletContext.class),
			properties);
	}

	/**
	 * The web modules of the portal itself that the project waits for: the producer site's
	 * theme. (The layout menu item module's context comes with its menu item type.)
	 */
	private static final String[] _HOST_WEB_MODULES = {"tabula-theme"};

	private BundleContext _bundleContext;
	private BundleTracker<List<ServiceRegistration<?>>> _bundleTracker;
	private final List<ServiceRegistration<?>> _hostRegistrations =
		new ArrayList<>();

	private class ServletContextBundleTrackerCustomizer
		implements BundleTrackerCustomizer<List<ServiceRegistration<?>>> {

		@Override
		public List<ServiceRegistration<?>> addingBundle(
			Bundle bundle, BundleEvent bundleEvent) {

			Enumeration<URL> entries = bundle.findEntries(
				"META-INF/resources", "*", true);

			if ((bundle.getSymbolicName() == null) || (entries == null) ||
				!entries.hasMoreElements()) {

				return null;
			}

			List<ServiceRegistration<?>> serviceRegistrations =
				new ArrayList<>();

			serviceRegistrations.add(
				_register(bundle.getSymbolicName(), bundle));

			return serviceRegistrations;
		}

		@Override
		public void modifiedBundle(
			Bundle bundle, BundleEvent bundleEvent,
			List<ServiceRegistration<?>> serviceRegistrations) {
		}

		@Override
		public void removedBundle(
			Bundle bundle, BundleEvent bundleEvent,
			List<ServiceRegistration<?>> serviceRegistrations) {

			for (ServiceRegistration<?> serviceRegistration :
					serviceRegistrations) {

				serviceRegistration.unregister();
			}
		}

	}

}
