package com.liferay.gs.raylife.core.service;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for Quote. Calls are delegated to the
 * {@link QuoteService} found through an OSGi service tracker.
 *
 * @see QuoteService
 */
public class QuoteServiceUtil {

	public static com.liferay.gs.raylife.core.model.Quote fetchByApplicationId(
		long applicationId) {

		return getService().fetchByApplicationId(applicationId);
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	/**
	 * Returns null when no QuoteService is registered, so the static calls above then fail with a
	 * NullPointerException.
	 */
	public static QuoteService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<QuoteService, QuoteService> _serviceTracker;

	static {
		// This is null if the class was not loaded from an OSGi bundle, and the class then fails
		// to load with an ExceptionInInitializerError.
		Bundle bundle = FrameworkUtil.getBundle(QuoteService.class);

		ServiceTracker<QuoteService, QuoteService> serviceTracker =
			new ServiceTracker<QuoteService, QuoteService>(
				bundle.getBundleContext(), QuoteService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
