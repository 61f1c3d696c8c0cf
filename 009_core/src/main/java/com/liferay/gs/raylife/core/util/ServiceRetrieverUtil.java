package com.liferay.gs.raylife.core.util;

import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.util.tracker.ServiceTracker;

@SuppressWarnings("unchecked")
public class ServiceRetrieverUtil {

	/**
	 * Opens a tracker for the class and returns its current service, or null when none is
	 * registered.
	 */
	public static <T> T getService(Class<T> clazz) {
		ServiceTracker<T, T> serviceTracker =
			(ServiceTracker<T, T>)ServiceTrackerFactory.open(clazz);

		return serviceTracker.getService();
	}

}
