// Stand-in for the portal host: publishes each component registered as an AopService under the
// other interfaces it implements, as the portal does; transactions are not added.
package portalhost.spring;

import com.liferay.portal.aop.AopService;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;

import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Component(immediate = true, service = {})
public class AopServiceRegistrar {

	@Activate
	protected void activate(BundleContext bundleContext) {
		_serviceTracker = new ServiceTracker<>(
			bundleContext, AopService.class,
			new ServiceTrackerCustomizer
				<AopService, ServiceRegistration<?>>() {

				@Override
				public ServiceRegistration<?> addingService(
					ServiceReference<AopService> serviceReference) {

					BundleContext serviceBundleContext =
						serviceReference.getBundle(
						).getBundleContext();

					AopService aopService = bundleContext.getService(
						serviceReference);

					Set<String> names = new LinkedHashSet<>();

					for (Class<?> clazz = aopService.getClass(); clazz != null;
						 clazz = clazz.getSuperclass()) {

						for (Class<?> interfaceClass : clazz.getInterfaces()) {
							if ((interfaceClass != AopService.class) &&
								!interfaceClass.getName().startsWith("java.")) {

								names.add(interfaceClass.getName());
							}
						}
					}

					if (names.isEmpty()) {
						bundleContext.ungetService(serviceReference);

						return null;
					}

					Dictionary<String, Object> properties = new Hashtable<>();

					for (String key : serviceReference.getPropertyKeys()) {
						if (!key.equals(Constants.OBJECTCLASS) &&
							!key.equals(Constants.SERVICE_ID)) {

							properties.put(
								key, serviceReference.getProperty(key));
						}
					}

					return serviceBundleContext.registerService(
						names.toArray(new String[0]), aopService, properties);
				}

				@Override
				public void modifiedService(
					ServiceReference<AopService> serviceReference,
					ServiceRegistration<?> serviceRegistration) {
				}

				@Override
				public void removedService(
					ServiceReference<AopService> serviceReference,
					ServiceRegistration<?> serviceRegistration) {

					try {
						serviceRegistration.unregister();
					}
					catch (IllegalStateException illegalStateException) {

						// Already unregistered with its bundle

					}

					bundleContext.ungetService(serviceReference);
				}

			});

		_serviceTracker.open(true);
	}

	@Deactivate
	protected void deactivate() {
		_serviceTracker.close();
	}

	private ServiceTracker<AopService, ServiceRegistration<?>> _serviceTracker;

}
