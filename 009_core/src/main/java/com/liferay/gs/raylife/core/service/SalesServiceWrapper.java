package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.SalesGoalStatus;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link SalesService}.
 *
 * @see SalesService
 * @generated
 */
public class SalesServiceWrapper
	implements SalesService, ServiceWrapper<SalesService> {

	public SalesServiceWrapper(SalesService salesService) {
		_salesService = salesService;
	}

	@Override
	public long calculateCommission(
		long producerOrganizationId, java.util.Date dateRangeBegin,
		java.util.Date dateRangeEnd) {

		return _salesService.calculateCommission(
			producerOrganizationId, dateRangeBegin, dateRangeEnd);
	}

	@Override
	public long calculateCommission(
		long producerOrganizationId, java.util.Date[] dateRange) {

		return _salesService.calculateCommission(
			producerOrganizationId, dateRange);
	}

	@Override
	public java.math.BigDecimal calculateCommissionFromDatabase(
			long producerOrganizationId, java.util.Date startDateBegin,
			java.util.Date startDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return _salesService.calculateCommissionFromDatabase(
			producerOrganizationId, startDateBegin, startDateEnd,
			policyStatuses, productTypes);
	}

	@Override
	public java.math.BigDecimal calculateSaleFromDatabase(
			long producerOrganizationId, java.util.Date startDateBegin,
			java.util.Date startDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return _salesService.calculateSaleFromDatabase(
			producerOrganizationId, startDateBegin, startDateEnd,
			policyStatuses, productTypes);
	}

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _salesService.getOSGiServiceIdentifier();
	}

	@Override
	public SalesGoalStatus getSalesGoalStatusFromDatabase(
			long producerOrganizationId, ProductType[] productTypes,
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			java.util.Date saleCalculationDate)
		throws PortalException {

		return _salesService.getSalesGoalStatusFromDatabase(
			producerOrganizationId, productTypes, dateRangeBegin, dateRangeEnd,
			saleCalculationDate);
	}

	@Override
	public SalesGoalStatus getSalesGoalStatusFromIndexer(
			long producerOrganizationId, ProductType productType,
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			java.util.Date saleCalculationDate)
		throws PortalException {

		return _salesService.getSalesGoalStatusFromIndexer(
			producerOrganizationId, productType, dateRangeBegin, dateRangeEnd,
			saleCalculationDate);
	}

	/**
	 * Calculates and returns sum of the premiumDueAmount calculated from all policies meeting the parameter conditions
	 *
	 */
	@Override
	public java.math.BigDecimal getSumOfPremiumDue(
			long producerOrganizationId, java.util.Date endDateStart,
			java.util.Date endDateEnd, PolicyStatus[] policyStatuses,
			ProductType[] productTypes)
		throws PortalException {

		return _salesService.getSumOfPremiumDue(
			producerOrganizationId, endDateStart, endDateEnd, policyStatuses,
			productTypes);
	}

	@Override
	public SalesService getWrappedService() {
		return _salesService;
	}

	@Override
	public void setWrappedService(SalesService salesService) {
		_salesService = salesService;
	}

	private SalesService _salesService;

}
