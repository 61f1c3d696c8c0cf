package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.SalesGoalStatus;
import com.liferay.portal.kernel.exception.PortalException;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Provides the remote service utility for Sales. This utility wraps
 * {@link SalesService} and is the
 * primary access point for service operations in application layer code running
 * on a remote server. Methods of this service are expected to have security
 * checks based on the propagated JAAS credentials because this service can be
 * accessed remotely.
 *
 * @see SalesService
 * @generated
 */
public class SalesServiceUtil {

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static long calculateCommission(
		long producerOrganizationId, java.util.Date dateRangeBegin,
		java.util.Date dateRangeEnd) {

		return getService().calculateCommission(
			producerOrganizationId, dateRangeBegin, dateRangeEnd);
	}

	public static long calculateCommission(
		long producerOrganizationId, java.util.Date[] dateRange) {

		return getService().calculateCommission(
			producerOrganizationId, dateRange);
	}

	public static java.math.BigDecimal calculateCommissionFromDatabase(
			long producerOrganizationId, java.util.Date startDateBegin,
			java.util.Date startDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return getService().calculateCommissionFromDatabase(
			producerOrganizationId, startDateBegin, startDateEnd,
			policyStatuses, productTypes);
	}

	public static java.math.BigDecimal calculateSaleFromDatabase(
			long producerOrganizationId, java.util.Date startDateBegin,
			java.util.Date startDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return getService().calculateSaleFromDatabase(
			producerOrganizationId, startDateBegin, startDateEnd,
			policyStatuses, productTypes);
	}

	public static SalesGoalStatus getSalesGoalStatusFromDatabase(
			long producerOrganizationId, ProductType[] productTypes,
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			java.util.Date saleCalculationDate)
		throws PortalException {

		return getService().getSalesGoalStatusFromDatabase(
			producerOrganizationId, productTypes, dateRangeBegin, dateRangeEnd,
			saleCalculationDate);
	}

	public static SalesGoalStatus getSalesGoalStatusFromIndexer(
			long producerOrganizationId, ProductType productType,
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			java.util.Date saleCalculationDate)
		throws PortalException {

		return getService().getSalesGoalStatusFromIndexer(
			producerOrganizationId, productType, dateRangeBegin, dateRangeEnd,
			saleCalculationDate);
	}

	/**
	 * Calculates and returns sum of the premiumDueAmount calculated from all policies meeting the parameter conditions
	 *
	 */
	public static java.math.BigDecimal getSumOfPremiumDue(
			long producerOrganizationId, java.util.Date endDateStart,
			java.util.Date endDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return getService().getSumOfPremiumDue(
			producerOrganizationId, endDateStart, endDateEnd, policyStatuses,
			productTypes);
	}

	public static SalesService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<SalesService, SalesService> _serviceTracker;

	static {
		Bundle bundle = FrameworkUtil.getBundle(SalesService.class);

		ServiceTracker<SalesService, SalesService> serviceTracker =
			new ServiceTracker<SalesService, SalesService>(
				bundle.getBundleContext(), SalesService.class, null);

		serviceTracker.open();

		_serviceTracker = serviceTracker;
	}

}
