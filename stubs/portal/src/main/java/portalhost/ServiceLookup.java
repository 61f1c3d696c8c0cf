// Stand-in for the portal host: finds the host's services for the *ServiceUtil statics.
package portalhost;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

public class ServiceLookup {

	/**
	 * Returns the highest ranked service registered under the class, or null when none is.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T get(Class<T> clazz) {
		ServiceTracker<?, ?> serviceTracker = _serviceTrackers.computeIfAbsent(
			clazz,
			key -> {
				Bundle bundle = FrameworkUtil.getBundle(ServiceLookup.class);

				ServiceTracker<?, ?> tracker = new ServiceTracker<>(
					bundle.getBundleContext(), key.getName(), null);

				tracker.open(true);

				return tracker;
			});

		return (T)serviceTracker.getService();
	}

	private static final Map<Class<?>, ServiceTracker<?, ?>> _serviceTrackers =
		new ConcurrentHashMap<>();

}
