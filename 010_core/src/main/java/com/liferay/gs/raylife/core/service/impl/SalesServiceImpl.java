/*
 * Computes a producer's sales, commission and premium-due totals, and how the producer stands
 * against a sales goal. The database variants ask policyLocalService to sum a named money field
 * over policies, filtered by a date field, policy statuses and product types. The indexer variants
 * go through _calculateMoneyField, which keeps each long result in a single-VM portal cache. Goal
 * status compares sales with the full goal and then with a goal prorated to the days elapsed. All
 * per-user figures use getUserId(), the calling user.
 */
package com.liferay.gs.raylife.core.service.impl;

import aQute.bnd.annotation.ProviderType;

import com.liferay.gs.raylife.core.constants.enums.PolicyStatus;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.constants.enums.SalesGoalStatus;
import com.liferay.gs.raylife.core.service.base.SalesServiceBaseImpl;
import com.liferay.gs.raylife.core.util.DateTimeUtil;
import com.liferay.portal.kernel.cache.PortalCache;
import com.liferay.portal.kernel.cache.SingleVMPool;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.osgi.service.component.annotations.Reference;

@ProviderType
public class SalesServiceImpl extends SalesServiceBaseImpl {

	/**
	 * On a PortalException it logs a warning, adds the stack trace only at debug level, and
	 * returns 0, so callers see the same result as a real zero commission.
	 */
	public long calculateCommission(
		long producerOrganizationId, Date dateRangeBegin, Date dateRangeEnd) {

		long commission = 0;

		try {
			commission = _calculateCommission(
				producerOrganizationId, null, dateRangeBegin, dateRangeEnd);
		}
		catch (PortalException pe) {

			_log.warn(pe.getMessage());

			if (_log.isDebugEnabled()) {
				_log.debug(pe, pe);
			}

		}

		return commission;
	}

	/**
	 * dateRange must hold the begin date at index 0 and the end date at index 1. An array shorter
	 * than two elements throws ArrayIndexOutOfBoundsException.
	 */
	public long calculateCommission(
		long producerOrganizationId, Date[] dateRange) {

		return calculateCommission(
			producerOrganizationId, dateRange[0], dateRange[1]);
	}

	/**
	 * Sums the commission field of policies whose startDate lies in the given range.
	 */
	public BigDecimal calculateCommissionFromDatabase(
		long producerOrganizationId, Date startDateBegin, Date startDateEnd,
		PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		return policyLocalService.getProducerSumOfSpecificMoneyField(
			producerOrganizationId, getUserId(), "commission", "startDate",
			startDateBegin, startDateEnd, policyStatuses, productTypes);

	}

	/**
	 * Same sum, but over termPremium, which serves here as the sale amount.
	 */
	public BigDecimal calculateSaleFromDatabase(
		long producerOrganizationId, Date startDateBegin, Date startDateEnd,
		PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		return policyLocalService.getProducerSumOfSpecificMoneyField(
			producerOrganizationId, getUserId(), "termPremium", "startDate",
			startDateBegin, startDateEnd, policyStatuses, productTypes);

	}

	public SalesGoalStatus getSalesGoalStatusFromDatabase(
		long producerOrganizationId, ProductType[] productTypes,
		Date dateRangeBegin, Date dateRangeEnd, Date saleCalculationDate)
		throws PortalException {

		long producerUserId = getUserId();

		// Only active policy statuses count toward sales achieved in this database path.
		BigDecimal salesAchieved = calculateSaleFromDatabase(
			producerOrganizationId, dateRangeBegin, dateRangeEnd,
			PolicyStatus.getActiveStatuses(), productTypes);

		BigDecimal goalAmount = salesGoalLocalService.
			sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
				dateRangeBegin, dateRangeEnd, productTypes, producerUserId);

			// Both BigDecimal totals are cut to long with longValue, which drops any fractional
			// part before the comparison.
			return _getSalesGoalStatusFromSalesAchievedGoalAmount(
				salesAchieved.longValue(), goalAmount.longValue(),
				dateRangeBegin, dateRangeEnd, saleCalculationDate);

	}

	public SalesGoalStatus getSalesGoalStatusFromIndexer(
		long producerOrganizationId, ProductType productType,
		Date dateRangeBegin, Date dateRangeEnd, Date saleCalculationDate)
		throws PortalException {

		// Sales are counted only from dateRangeBegin up to saleCalculationDate, while the goal
		// covers the whole range. The proration in the status method scales the goal to match.
		long salesAchieved = _calculateSale(
			producerOrganizationId, productType, dateRangeBegin,
			saleCalculationDate);

		long goalAmount =
			salesGoalLocalService.getGoalAmountByDateRange(
				dateRangeBegin, dateRangeEnd, productType, getUserId());

		return _getSalesGoalStatusFromSalesAchievedGoalAmount(
			salesAchieved, goalAmount, dateRangeBegin, dateRangeEnd,
			saleCalculationDate);
	}

	/**
	 * Premium due is the termPremium sum of policies whose endDate falls in the range.
	 */
	public BigDecimal getSumOfPremiumDue(
		long producerOrganizationId, Date endDateStart, Date endDateEnd,
		PolicyStatus[] policyStatuses, ProductType[] productTypes)
		throws PortalException {

		return policyLocalService.getProducerSumOfSpecificMoneyField(
			producerOrganizationId, getUserId(), "termPremium", "endDate",
			endDateStart, endDateEnd, policyStatuses, productTypes);

	}

	private long _calculateCommission(
			long producerOrganizationId, ProductType productType,
			Date dateRangeBegin, Date dateRangeEnd)
			throws PortalException {

		return _calculateMoneyField(
			producerOrganizationId, productType, dateRangeBegin, dateRangeEnd,
			null, null, "commission");
	}

	private long _calculateMoneyField(
			long producerOrganizationId, ProductType productType,
			Date startDateBegin, Date startDateEnd, Date endDateBegin,
			Date endDateEnd, String projectionSumField)
			throws PortalException {


		PortalCache<String, Object> raylifeCache = null;

		String cacheKey = null;

		// Without an injected pool, caching is skipped and the value is computed on every call.
		if (Validator.isNotNull(_singleVMPool)) {

			raylifeCache = _singleVMPool.getPortalCache(_RAYLIFE_PORTAL_CACHE_NAME);


			// The key is the sum field followed by the user id, the product type value and the
			// four boundary dates as formatted for the indexer, each preceded by an ampersand.
			cacheKey = getCacheKey(
				projectionSumField, String.valueOf(getUserId()),
				Validator.isNotNull(productType) ?
					productType.getDatabaseValue() : null,
				DateTimeUtil.formatDateForIndexer(
					DateTimeUtil.getFirstSecond(startDateBegin, 0)),
				DateTimeUtil.formatDateForIndexer(
					DateTimeUtil.getLastSecond(startDateEnd, 0)),
				DateTimeUtil.formatDateForIndexer(
					DateTimeUtil.getFirstSecond(endDateBegin, 0)),
				DateTimeUtil.formatDateForIndexer(
					DateTimeUtil.getFirstSecond(endDateEnd, 0)));

			Object cachedValue = raylifeCache.get(cacheKey);

			// Values are put as boxed Longs further down, so the cast holds for entries this
			// method wrote.
			if (cachedValue != null) {
				return (Long)cachedValue;
			}

		}

			long moneyValue = policyLocalService.
				getProducerCalculatedSumByField(
					getUserId(), productType, null, startDateBegin, startDateEnd,
					endDateBegin, endDateEnd, projectionSumField);

		if (Validator.isNotNull(raylifeCache)) {

			// Stored with _RAYLIFE_CACHE_TIME as the time-to-live, so repeat calls within that
			// window return the cached figure even if policies change meanwhile.
			raylifeCache.put(cacheKey, moneyValue, _RAYLIFE_CACHE_TIME);
		}

		return moneyValue;
	}

	private long _calculateSale(
			long producerOrganizationId, ProductType productType,
			Date dateRangeBegin, Date dateRangeEnd)
			throws PortalException {

		String projectionSumField = "termPremium";

		return _calculateMoneyField(
			producerOrganizationId, productType, dateRangeBegin, dateRangeEnd,
			null, null, projectionSumField);
	}

	/**
	 * Meeting or passing the full goal gives EXCEEDED. Otherwise the goal is prorated by elapsed
	 * days. For example, a goal of 3000 over a 30-day range, checked on day 10, gives a tracking
	 * goal of 10*3000/30 = 1000: sales of 1200 are ON_TRACK and sales of 800 are BEHIND.
	 */
	private SalesGoalStatus _getSalesGoalStatusFromSalesAchievedGoalAmount(
			long salesAchieved, long goalAmount, Date dateRangeBegin,
			Date dateRangeEnd, Date saleCalculationDate)
			throws PortalException {

		if (salesAchieved >= goalAmount) {
			return SalesGoalStatus.EXCEEDED;
		}

		// Both day counts add one so that the first day is counted. A range whose begin equals its
		// end therefore gives totalDays of 1, not 0, and the division stays valid.
		BigDecimal totalDays =
			new BigDecimal(
				DateUtil.getDaysBetween(dateRangeBegin, dateRangeEnd)).
				add(BigDecimal.ONE);

		BigDecimal saleDays =
			new BigDecimal(
				DateUtil.getDaysBetween(dateRangeBegin, saleCalculationDate)).
					add(BigDecimal.ONE);

		// HALF_UP rounds the prorated goal to a whole number, so 1000.5 becomes 1001.
		long trackingGoal = saleDays.multiply(new BigDecimal(goalAmount)).
			divide(totalDays, RoundingMode.HALF_UP).
				longValue();

		if (salesAchieved >= trackingGoal) {
			return SalesGoalStatus.ON_TRACK;
		}

		return SalesGoalStatus.BEHIND;
	}

	/**
	 * Builds the key from cacheKeyID followed by each param, each one after an ampersand, in the
	 * order given.
	 */
	private String getCacheKey(String cacheKeyID, String... params) {

		StringBundler sb = new StringBundler(cacheKeyID);

		for (String param : params) {
			sb.append(StringPool.AMPERSAND);
			sb.append(param);
		}

		return sb.toString();
	}

	private static final Log _log =
		LogFactoryUtil.getLog(SalesServiceImpl.class);

	/**
	 * The name of the shared cache region that _calculateMoneyField reads and writes.
	 */
	private static final String _RAYLIFE_PORTAL_CACHE_NAME = "raylife-cache";

	private static final int _RAYLIFE_CACHE_TIME = 300000;

	/**
	 * When this is not injected, _calculateMoneyField falls back to uncached computation.
	 */
	@Reference
	private SingleVMPool _singleVMPool;


}
