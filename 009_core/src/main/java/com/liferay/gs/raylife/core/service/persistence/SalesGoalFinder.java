/*
 * Declares a single finder contract that takes a date range, an array of product types and a
 * producer user ID and returns a BigDecimal total.
 */
package com.liferay.gs.raylife.core.service.persistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.ProductType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Under bnd semantic versioning, ProviderType means only the providing bundle implements this
 * interface, so adding a method here affects implementers, not callers.
 */
@ProviderType
public interface SalesGoalFinder {
	public BigDecimal
			sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				Date startDate, Date endDate, ProductType[] productTypes,
				long producerUserId);
}
