// Stand-in for the portal host: registers every AopService component also under the other
// interfaces it implements, with its properties, on behalf of its bundle (without transactions).
package portalhost.aop;

import com.liferay.portal.aop.AopService;

import java.util.Arrays;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.osgi.framework.Bundle;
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

					AopService aopService = bundleContext.getService(
						serviceReference);

					Bundle bundle = serviceReference.getBundle();

					if ((aopService == null) || (bundle == null)) {
						return null;
					}

					Set<String> classNames = new LinkedHashSet<>();

					for (Class<?> clazz = aopService.getClass(); clazz != null;
						 clazz = clazz.getSuperclass()) {

						for (Class<?> interfaceClass : clazz.getInterfaces()) {
							if (interfaceClass != AopService.class) {
								classNames.add(interfaceClass.getName());
							}
						}
					}

					if (classNames.isEmpty()) {
						bundleContext.ungetService(serviceReference);

						return null;
					}

					Dictionary<String, Object> properties = new Hashtable<>();

					for (String key : serviceReference.getPropertyKeys()) {
						if (!_SKIPPED_KEYS.contains(key)) {
							properties.put(
								key, serviceReference.getProperty(key));
						}
					}

					BundleContext serviceBundleContext =
						bundle.getBundleContext();

					return serviceBundleContext.registerService(
						classNames.toArray(new String[0]), aopService,
						properties);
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

						// Already gone with its bundle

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

	private static final List<String> _SKIPPED_KEYS = Arrays.asList(
		Constants.OBJECTCLASS, Constants.SERVICE_BUNDLEID, Constants.SERVICE_ID,
		Constants.SERVICE_SCOPE);

	private ServiceTracker<AopService, ServiceRegistration<?>> _serviceTracker;

}
