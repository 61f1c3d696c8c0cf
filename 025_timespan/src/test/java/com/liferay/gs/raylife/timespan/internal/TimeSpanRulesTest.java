/*
 * Checks the rules of OptionTimeSpan and the period evaluators against one fixed clock, a
 * Wednesday at 10:30 in a US-locale Gregorian calendar, so every expected date is exact. Each span
 * is built directly from that calendar and a shared PerformanceEvaluatorFactoryImpl, with no OSGi
 * involved. The evaluator lambdas return canned values keyed by period start, so the test also
 * sees which periods were asked for.
 */
package com.liferay.gs.raylife.timespan.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.timespan.TimeSpanConstants;
import com.liferay.gs.raylife.timespan.evaluator.PerformanceEvaluator;
import com.liferay.gs.raylife.timespan.factory.PerformanceEvaluatorFactory;
import com.liferay.gs.raylife.timespan.internal.factory.PerformanceEvaluatorFactoryImpl;
import com.liferay.gs.raylife.timespan.internal.factory.TimeSpanFactoryImpl;

import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

import org.junit.Test;

public class TimeSpanRulesTest {

	@Test
	public void testAgeBucketsMeetWithoutGapLookingBackAndAhead() {

		// Looking back from Wednesday 2023-03-15 10:30: each older bucket ends the millisecond
		// before the next newer one starts.

		OptionTimeSpan seven = _span(TimeSpanOption.SEVEN_DAYS_OR_LESS, "past");
		OptionTimeSpan eight = _span(TimeSpanOption.EIGHT_TO_FOURTEEN_DAYS, "past");
		OptionTimeSpan fifteen = _span(TimeSpanOption.FIFTEEN_TO_THIRTY_DAYS, "past");
		OptionTimeSpan more = _span(TimeSpanOption.MORE_THAN_THIRTY_DAYS, "default");

		assertEquals(_date(2023, 3, 8, 0, 0), seven.getStartDate());
		assertEquals(_now(), seven.getEndDate());
		assertEquals(_date(2023, 3, 1, 0, 0), eight.getStartDate());
		assertEquals(seven.getStartDate().getTime() - 1, eight.getEndDate().getTime());
		assertEquals(_date(2023, 2, 13, 0, 0), fifteen.getStartDate());
		assertEquals(eight.getStartDate().getTime() - 1, fifteen.getEndDate().getTime());
		// The oldest bucket looking back starts at the epoch, so in practice it has no lower
		// bound.
		assertEquals(new Date(0), more.getStartDate());
		assertEquals(fifteen.getStartDate().getTime() - 1, more.getEndDate().getTime());

		// Looking ahead the buckets run the other way, the last one without end.

		seven = _span(TimeSpanOption.SEVEN_DAYS_OR_LESS, "projection");
		eight = _span(TimeSpanOption.EIGHT_TO_FOURTEEN_DAYS, "future");
		fifteen = _span(TimeSpanOption.FIFTEEN_TO_THIRTY_DAYS, "projection");
		more = _span(TimeSpanOption.MORE_THAN_THIRTY_DAYS, "projection");

		assertEquals(_now(), seven.getStartDate());
		assertEquals(_date(2023, 3, 23, 0, 0), eight.getStartDate());
		assertEquals(eight.getStartDate().getTime() - 1, seven.getEndDate().getTime());
		assertEquals(_date(2023, 3, 30, 0, 0), fifteen.getStartDate());
		assertEquals(fifteen.getStartDate().getTime() - 1, eight.getEndDate().getTime());
		assertEquals(_date(2023, 4, 15, 0, 0), more.getStartDate());
		assertEquals(more.getStartDate().getTime() - 1, fifteen.getEndDate().getTime());
		// The open future bucket ends 59 seconds into the last minute the helper can build,
		// because _calendar sets no seconds, hence the added 59000 ms.
		assertEquals(_date(9999, 12, 31, 23, 59).getTime() + 59000, more.getEndDate().getTime());

		// An unknown type such as "later" is expected to throw IllegalArgumentException; fail()
		// runs only if it does not.
		try {
			_span(TimeSpanOption.THIS_MONTH, "later");

			fail();
		}
		catch (IllegalArgumentException illegalArgumentException) {
		}

		assertNull(new TimeSpanFactoryImpl().getTimeSpan(null, "past"));
	}

	@Test
	public void testCalendarSpansChartsAndLegends() {

		// Weeks start on the locale's first day (Sunday in the US); last week is the same
		// whole week whatever the type.

		OptionTimeSpan lastWeek = _span(TimeSpanOption.LAST_WEEK, "projection");

		assertEquals(_date(2023, 3, 12, 0, 0), _span(TimeSpanOption.THIS_WEEK, "past").getStartDate());
		// Last week is the whole week before this one: it starts seven days before this week's
		// start and ends one millisecond before it.
		assertEquals(_date(2023, 3, 5, 0, 0), lastWeek.getStartDate());
		assertEquals(_date(2023, 3, 12, 0, 0).getTime() - 1, lastWeek.getEndDate().getTime());

		// On a Monday the last business day is Friday, which ended at Saturday's midnight.

		assertEquals(
			_date(2023, 3, 11, 0, 0),
			new OptionTimeSpan(
				TimeSpanOption.SINCE_THE_END_OF_LAST_BUSINESS_DAY, "past",
				_calendar(2023, 3, 13, 9, 0), _factory).getStartDate());

		OptionTimeSpan thisMonth = _span(TimeSpanOption.THIS_MONTH, "past");

		assertEquals(_date(2023, 3, 1, 0, 0), thisMonth.getStartDate());
		assertEquals(
			_date(2023, 4, 1, 0, 0).getTime() - 1,
			_span(TimeSpanOption.THIS_MONTH, "projection").getEndDate().getTime());
		// A YTD span projected ahead ends one millisecond before the next year begins.
		assertEquals(
			_date(2024, 1, 1, 0, 0).getTime() - 1,
			_span(TimeSpanOption.YTD, "projection").getEndDate().getTime());
		assertEquals(TimeSpanConstants.COMPARISON_MONTH_OVER_MONTH, thisMonth.getComparisionLegend());

		// "This month" charts by week from the first, the end always last.

		assertEquals(
			_list(_date(2023, 3, 8, 0, 0), _date(2023, 3, 15, 0, 0), _now()),
			thisMonth.getPivotDates());
		// The pivot label format depends on the span: month and day for this month, month and year
		// for three months.
		assertEquals(
			new SimpleDateFormat("MMM d").format(_now()),
			thisMonth.getPivotString(_now()));
		assertEquals("March", thisMonth.getDateRangeLabel(Locale.US));

		// Three months are calculated back to the same day, but charted in whole months.

		OptionTimeSpan threeMonths = _span(TimeSpanOption.THREE_MONTHS, "past");

		// The calculation start is exactly three months back with the time of day kept, while the
		// chart start moves to the first of the following month so only whole months are charted.
		// Six months back from the 15th rounds the same way, to the first of the next month.
		assertEquals(_date(2022, 12, 15, 10, 30), threeMonths.getCalculationStartDate());
		assertEquals(_date(2023, 1, 1, 0, 0), threeMonths.getChartStartDate());
		assertEquals(_date(2022, 10, 1, 0, 0), _span(TimeSpanOption.SIX_MONTHS, "past").getChartStartDate());
		assertEquals(
			_list(_date(2023, 2, 1, 0, 0), _date(2023, 3, 1, 0, 0), _now()),
			threeMonths.getPivotDates());
		assertEquals(
			new SimpleDateFormat("MMM yyyy").format(_now()),
			threeMonths.getPivotString(_now()));
		assertEquals("January - March", threeMonths.getDateRangeLabel(Locale.US));
		assertEquals(TimeSpanConstants.COMPARISON_YEAR_OVER_YEAR, threeMonths.getComparisionLegend());
		// Projected ahead, the chart end is three months forward at the same time of day.
		assertEquals(
			_date(2023, 6, 15, 10, 30),
			_span(TimeSpanOption.THREE_MONTHS, "projection").getChartEndDate());
	}

	@Test
	public void testComparisonAgainstTheEarlierPeriod() {
		PerformanceEvaluator monthOverMonth = _factory.getEvaluator(
			TimeSpanConstants.COMPARISON_MONTH_OVER_MONTH);

		// The _values lambdas answer only two starts, this one and previousStart one month
		// earlier, so a wrong lookback fails the test. From 3 down to 1 gives (1 - 3) * 100 / 3 =
		// -66.7, rounded to -67.
		Date start = _date(2023, 3, 1, 0, 0);
		Date end = _date(2023, 3, 31, 0, 0);
		Date previousStart = _date(2023, 2, 1, 0, 0);

		// Change in whole percent, rounded half up, against the size of the earlier value.

		assertEquals(-67, monthOverMonth.evaluate(_values(start, 1L, previousStart, 3L), start, end));
		assertEquals(150, monthOverMonth.evaluate(_values(start, 50L, previousStart, -100L), start, end));
		// A null earlier value counts as 0, so a non-zero current value reports 100 and a zero
		// current value reports 0.
		assertEquals(100, monthOverMonth.evaluate(_values(start, 5L, previousStart, null), start, end));
		assertEquals(0, monthOverMonth.evaluate(_values(start, 0L, previousStart, null), start, end));

		// A span compares over its calculation dates with the evaluator of its legend: three
		// months year over year, and the organization id is handed on.

		OptionTimeSpan threeMonths = _span(TimeSpanOption.THREE_MONTHS, "past");
		List<Object> calls = new ArrayList<>();

		// The lambda returns 30 on its first call, when calls holds three entries, and 20 after
		// that: (30 - 20) * 100 / 20 = 50. The recorded arguments show the current window runs
		// from the calculation start to now, and the earlier one is the same window moved back a
		// year.
		long change = threeMonths.calculateComparison(
			(Long organizationId, Date[] dates) -> {
				calls.add(organizationId);
				calls.add(dates[0]);
				calls.add(dates[1]);

				return calls.size() == 3 ? 30L : 20L;
			},
			42L);

		assertEquals(50, change);
		assertEquals(
			_list(
				42L, _date(2022, 12, 15, 10, 30), _now(), 42L,
				_date(2021, 12, 15, 10, 30), _date(2022, 3, 15, 10, 30)),
			calls);

		try {
			_factory.getEvaluator("WoW");

			fail();
		}
		catch (IllegalArgumentException illegalArgumentException) {
		}
	}

	/**
	 * clear() leaves seconds, milliseconds and every other unset field at zero, so each date is
	 * exact to the millisecond; the month argument is 1-based and shifted to Calendar's 0-based
	 * month.
	 */
	private static Calendar _calendar(int year, int month, int day, int hour, int minute) {
		Calendar calendar = new GregorianCalendar(Locale.US);

		calendar.clear();
		calendar.set(year, month - 1, day, hour, minute);

		return calendar;
	}

	private static Date _date(int year, int month, int day, int hour, int minute) {
		return _calendar(year, month, day, hour, minute).getTime();
	}

	@SafeVarargs
	private static <T> List<T> _list(T... values) {
		return Arrays.asList(values);
	}

	private static Date _now() {
		return _date(2023, 3, 15, 10, 30);
	}

	private static OptionTimeSpan _span(TimeSpanOption timeSpanOption, String type) {
		return new OptionTimeSpan(timeSpanOption, type, _calendar(2023, 3, 15, 10, 30), _factory);
	}

	/**
	 * Keys on the start date only and ignores end dates; a start it was not given throws
	 * AssertionError naming that date.
	 */
	private static BiFunction<Date, Date, Long> _values(
		Date start, Long value, Date previousStart, Long previousValue) {

		Map<Date, Long> values = new HashMap<>();

		values.put(start, value);
		values.put(previousStart, previousValue);

		return (startDate, endDate) -> {
			if (!values.containsKey(startDate)) {
				throw new AssertionError("Unexpected period start " + startDate);
			}

			return values.get(startDate);
		};
	}

	private static final PerformanceEvaluatorFactory _factory = new PerformanceEvaluatorFactoryImpl();

}
