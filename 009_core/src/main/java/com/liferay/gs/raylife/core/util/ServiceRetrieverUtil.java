package com.liferay.gs.raylife.core.util;

import com.liferay.osgi.util.ServiceTrackerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.osgi.util.tracker.ServiceTracker;

@SuppressWarnings("unchecked")
public class ServiceRetrieverUtil {

	/**
	 * Opens a tracker for the class once and returns its current service, or null when none is
	 * registered.
	 */
	public static <T> T getService(Class<T> clazz) {
		ServiceTracker<T, T> serviceTracker =
			(ServiceTracker<T, T>)_serviceTrackers.computeIfAbsent(
				clazz, key -> ServiceTrackerFactory.open(key));

		return serviceTracker.getService();
	}

	private static final Map<Class<?>, ServiceTracker<?, ?>> _serviceTrackers =
		new ConcurrentHashMap<>();

}
