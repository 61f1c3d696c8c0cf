package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ProductType;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for SalesGoal. This utility wraps
 * {@link SalesGoalService} and is the
 * primary access point for service operations in application layer code running
 * on a remote server. Methods of this service are expected to have security
 * checks based on the propagated JAAS credentials because this service can be
 * accessed remotely.
 *
 * @see SalesGoalService
 * @generated
 */
public class SalesGoalServiceUtil {

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static java.math.BigDecimal
		sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			ProductType[] productTypes, long producerUserId) {

		return getService().
			sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				dateRangeBegin, dateRangeEnd, productTypes, producerUserId);
	}

	public static SalesGoalService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<SalesGoalService, SalesGoalService>
		_serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(SalesGoalService.class);

		ServiceTracker<SalesGoalService, SalesGoalService> serviceTracker =
			new ServiceTracker<SalesGoalService, SalesGoalService>(
				bundle.getBundleContext(), SalesGoalService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
