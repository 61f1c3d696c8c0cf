/*
 * Returns the summed goal amount for a date range, a set of product types and a producer by
 * passing the arguments unchanged to the local sales goal service, which hands them to the finder
 * query.
 */
package com.liferay.gs.raylife.core.service.impl;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.service.base.SalesGoalServiceBaseImpl;

import java.math.BigDecimal;
import java.util.Date;

public class SalesGoalServiceImpl extends SalesGoalServiceBaseImpl {

	public BigDecimal sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
		Date dateRangeBegin, Date dateRangeEnd, ProductType[] productTypes,
		long producerUserId) {

		return salesGoalLocalService.
			sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				dateRangeBegin, dateRangeEnd, productTypes, producerUserId);

	}

}
