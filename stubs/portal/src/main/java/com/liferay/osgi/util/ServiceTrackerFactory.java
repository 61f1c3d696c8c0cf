// Stand-in for the portal host: creates OSGi service trackers.
package com.liferay.osgi.util;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class ServiceTrackerFactory {

	public static <S, T> ServiceTracker<S, T> create(
		BundleContext bundleContext, Class<S> clazz,
		ServiceTrackerCustomizer<S, T> serviceTrackerCustomizer) {

		return new ServiceTracker<>(
			bundleContext, clazz, serviceTrackerCustomizer);
	}

	/**
	 * Creates an unopened tracker in the bundle that holds the class (or, when that bundle is
	 * not active, in the portal's bundle).
	 */
	public static <T> ServiceTracker<T, T> create(Class<T> clazz) {
		return new ServiceTracker<>(_getBundleContext(clazz), clazz, null);
	}

	public static <T> ServiceTracker<T, T> open(Class<T> clazz) {
		ServiceTracker<T, T> serviceTracker = create(clazz);

		serviceTracker.open();

		return serviceTracker;
	}

	private static BundleContext _getBundleContext(Class<?> clazz) {
		Bundle bundle = FrameworkUtil.getBundle(clazz);

		if ((bundle != null) && (bundle.getBundleContext() != null)) {
			return bundle.getBundleContext();
		}

		bundle = FrameworkUtil.getBundle(ServiceTrackerFactory.class);

		if (bundle == null) {
			throw new IllegalStateException(
				"No OSGi framework to track " + clazz.getName());
		}

		return bundle.getBundleContext();
	}

}
