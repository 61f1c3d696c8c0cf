package com.liferay.gs.raylife.core.service;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link SalesGoalService}.
 *
 * @see SalesGoalService
 * @generated
 */
public class SalesGoalServiceWrapper
	implements SalesGoalService, ServiceWrapper<SalesGoalService> {

	public SalesGoalServiceWrapper(SalesGoalService salesGoalService) {
		_salesGoalService = salesGoalService;
	}

	/**
	 * Returns the Spring bean ID for this bean.
	 *
	 * @return the Spring bean ID for this bean
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _salesGoalService.getOSGiServiceIdentifier();
	}

	@Override
	public java.math.BigDecimal
		sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
			java.util.Date dateRangeBegin, java.util.Date dateRangeEnd,
			ProductType[] productTypes, long producerUserId) {

		return _salesGoalService.
			sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				dateRangeBegin, dateRangeEnd, productTypes, producerUserId);
	}

	@Override
	public SalesGoalService getWrappedService() {
		return _salesGoalService;
	}

	@Override
	public void setWrappedService(SalesGoalService salesGoalService) {
		_salesGoalService = salesGoalService;
	}

	private SalesGoalService _salesGoalService;

}
