/*
 * Sums a producer's sales goal amounts over a date range for a set of product types, by splitting
 * the range into one month span per calendar year and summing one custom SQL query per span. The
 * public method does the splitting and the private helper runs each query: it fills the SQL text's
 * placeholder tokens from a map and reads back a single BigDecimal. The SQL text is looked up by a
 * key built from the finder interface name, and sessions come from the inherited persistence base.
 */
package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.service.persistence.SalesGoalFinder;
import com.liferay.gs.raylife.core.util.CustomSqlHelperUtil;
import com.liferay.portal.dao.orm.custom.sql.CustomSQL;
import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.spring.extender.service.ServiceReference;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SalesGoalFinderImpl
	extends SalesGoalFinderBaseImpl
	implements SalesGoalFinder {

	/**
	 * Months passed to the query are Calendar's zero-based values (January is 0, December is 11).
	 */
	@Override
	public BigDecimal sumSalesGoalAmountByDateRangeProductTypesProducerUserId(
		Date dateRangeBegin, Date dateRangeEnd, ProductType[] productTypes,
		long producerUserId) {

		Calendar dateRangeBeginCalendar = CalendarFactoryUtil.getCalendar(
			dateRangeBegin.getTime());
		Calendar dateRangeEndCalendar = CalendarFactoryUtil.getCalendar(
			dateRangeEnd.getTime());

		int monthRangeBegin = dateRangeBeginCalendar.get(Calendar.MONTH);
		int monthRangeEnd = dateRangeEndCalendar.get(Calendar.MONTH);

		int yearRangeBegin = dateRangeBeginCalendar.get(Calendar.YEAR);
		int yearRangeEnd = dateRangeEndCalendar.get(Calendar.YEAR);

		BigDecimal sum = BigDecimal.ZERO;

		// A range inside one year takes one query. Otherwise each year from begin to end gets its
		// own query, clipped at the range ends.
		if (yearRangeEnd > yearRangeBegin) {
			// Both calendars keep the begin date's day and time and only move month and year, so
			// the clipping comparisons below are against that day, not the first or last day of a
			// month.
			Calendar startOfYearCalendar = (Calendar)
				dateRangeBeginCalendar.clone();
			Calendar endOfYearCalendar = (Calendar)
				dateRangeBeginCalendar.clone();

			startOfYearCalendar.set(Calendar.MONTH, Calendar.JANUARY);
			endOfYearCalendar.set(Calendar.MONTH, Calendar.DECEMBER);

			for (int year = yearRangeBegin; year <= yearRangeEnd; year++) {
				Calendar monthRangeBeginCal =
					(Calendar)startOfYearCalendar.clone();
				Calendar monthRangeEndCal = (Calendar)endOfYearCalendar.clone();

				// Example: 2021-03-15 to 2022-05-10 gives months 2..11 of 2021 (March clipped at
				// start), then months 0..4 of 2022 (May clipped at end).
				if (dateRangeBegin.after(monthRangeBeginCal.getTime())) {
					monthRangeBeginCal.setTime(dateRangeBegin);
				}

				if (dateRangeEnd.before(monthRangeEndCal.getTime())) {
					monthRangeEndCal.setTime(dateRangeEnd);
				}

				sum = sum.add(
					_sumSalesGoalAmountByMonthRangeYearProductTypesProducerUserId(
						monthRangeBeginCal.get(Calendar.MONTH),
						monthRangeEndCal.get(Calendar.MONTH), year, productTypes,
						producerUserId));

				int nextYear = year + 1;

				// Advancing both bounds keeps the next iteration's defaults at January and
				// December of the following year.
				startOfYearCalendar.set(Calendar.YEAR, nextYear);
				endOfYearCalendar.set(Calendar.YEAR, nextYear);
			}
		}
		else {
			// Also reached when the end year is before the begin year, which then queries only the
			// begin year's months.
			sum = _sumSalesGoalAmountByMonthRangeYearProductTypesProducerUserId(
				monthRangeBegin, monthRangeEnd, yearRangeBegin, productTypes,
				producerUserId);
		}

		return sum;
	}

	private BigDecimal
		_sumSalesGoalAmountByMonthRangeYearProductTypesProducerUserId(
			int monthRangeBegin, int monthRangeEnd, int year,
			ProductType[] productTypes, long producerUserId) {

		Session session = null;

		try {
			session = openSession();

			String sql = _customSQL.get(
				getClass(),
				_SUM_SALES_GOAL_AMOUNT_BY_MONTH_RANGE_YEAR_PRODUCT_TYPES_PRODUCER_USER_ID);

			Map<String, Object[]> filterOptionMap = new HashMap<>();

			filterOptionMap.put(
				"[$PRODUCER_USER_ID$]",
				new String[] {String.valueOf(producerUserId)});
			// The product type array goes in unconverted; the helper decides how it is written
			// into the SQL.
			filterOptionMap.put("[$PRODUCT_TYPES$]", productTypes);
			filterOptionMap.put(_MONTH_BEGIN_ARG, new Integer[] {monthRangeBegin});
			filterOptionMap.put(_MONTH_END_ARG, new Integer[] {monthRangeEnd});
			filterOptionMap.put(_YEAR_ARG, new Integer[] {year});

			sql = CustomSqlHelperUtil.replaceCustomSQLStringFilterOptionMap(
				sql, filterOptionMap);

			// Runs after substitution, so every double quote in the final text, including any from
			// substituted values, becomes a single quote.
			sql = sql.replaceAll("\"", "'");

			SQLQuery q = session.createSynchronizedSQLQuery(sql);

			// Caching is turned off, so repeated calls always run the query again.
			q.setCacheable(false);

			return CustomSqlHelperUtil.getBigDecimalUniqueResult(q);
		}
		catch (Exception genericException) {
			_log.error(
				genericException.getLocalizedMessage(), genericException);

			throw new SystemException(genericException);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Lookup key for the SQL text: the finder interface's class name plus a method suffix.
	 */
	private static final String
		_SUM_SALES_GOAL_AMOUNT_BY_MONTH_RANGE_YEAR_PRODUCT_TYPES_PRODUCER_USER_ID =
			SalesGoalFinder.class.getName() +
				".sumSalesGoalAmountByMonthRangeYearProductTypesProducerUserId";

	private static final String _MONTH_BEGIN_ARG = "[$MONTH_BEGIN$]";

	private static Log _log = LogFactoryUtil.getLog(SalesGoalFinderImpl.class);

	private static final String _MONTH_END_ARG = "[$MONTH_END$]";

	private static final String _YEAR_ARG = "[$YEAR$]";

	@ServiceReference(type = CustomSQL.class)
	private CustomSQL _customSQL;

}
