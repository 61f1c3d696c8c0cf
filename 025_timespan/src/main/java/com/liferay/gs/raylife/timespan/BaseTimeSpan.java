/*
 * Supplies shared time-span behaviour on top of a subclass's start date, end date, comparison
 * legend and evaluator factory. A comparison looks up an evaluator by the legend and passes it the
 * caller's period function with the calculation bounds. Chart and calculation bounds both default
 * to the plain start and end dates. Pivot dates step forward from the chart start by an
 * overridable calendar field and interval, and each pivot is formatted with a month-and-year
 * pattern.
 */
package com.liferay.gs.raylife.timespan;

import com.liferay.gs.raylife.timespan.evaluator.PerformanceEvaluator;
import com.liferay.gs.raylife.timespan.factory.PerformanceEvaluatorFactory;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.CalendarUtil;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

public abstract class BaseTimeSpan implements TimeSpan {

	@Override
	public long calculateComparison(BiFunction<Date, Date, Long> periodFunction) {
		// The legend decides which comparison runs, so the same period function can be compared in
		// different ways.
		PerformanceEvaluator evaluator = this.getPerformanceEvaluatorFactory()
				.getEvaluator(this.getComparisionLegend());

		return evaluator.evaluate(periodFunction, getCalculationStartDate(), getCalculationEndDate());
	}

	@Override
	public long calculateComparison(BiFunction<Long, Date[], Long> periodFunction, long producerOrganizationId) {
		// The organization id is handed to the evaluator as its groupId argument.
		PerformanceEvaluator evaluator = this.getPerformanceEvaluatorFactory()
				.getEvaluator(this.getComparisionLegend());

		return evaluator.evaluate(
			periodFunction, producerOrganizationId, getCalculationStartDate(), getCalculationEndDate());
	}

	@Override
	public Date getCalculationEndDate() {
		return getEndDate();
	}

	@Override
	public Date getCalculationStartDate() {
		return getStartDate();
	}

	@Override
	public Date getChartEndDate() {
		return getEndDate();
	}

	@Override
	public Date getChartStartDate() {
		return getStartDate();
	}

	@Override
	public String getDateRangeLabel(Locale locale) {
		// The month name comes from a freshly created calendar, not from the span's own dates.
		Calendar cal = CalendarFactoryUtil.getCalendar();

		return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, locale);
	}

	public String getDateFormatPattern() {
		return "MMM yyyy";
	}

	public abstract PerformanceEvaluatorFactory getPerformanceEvaluatorFactory();

	@Override
	public List<Date> getPivotDates() {
		List<Date> dates = new ArrayList();

		Date periodStartDate = this.getChartStartDate();
		Date periodEndDate = this.getChartEndDate();

		// The calendar is a copy built from the start time, so the start Date object itself is not
		// moved. The start date is never a pivot. With start 1 Jan, end 15 Apr and monthly steps,
		// the pivots are 1 Feb, 1 Mar, 1 Apr and 15 Apr.
		Calendar periodStartCalendar = CalendarFactoryUtil.getCalendar(periodStartDate.getTime());
		int field = this.getIntervalCalendarField();
		int value = this.getInterval();

		periodStartCalendar.add(field, value);

		while (periodStartCalendar.getTime().before(periodEndDate)) {
			dates.add(CalendarUtil.getGTDate(periodStartCalendar));
			periodStartCalendar.add(field, value);
		}

		// The end date is always the last pivot. The loop stops before an equal date, so the end
		// is not added twice: with start 1 Jan and end 1 Feb the list is just [1 Feb].
		dates.add(periodEndDate);

		return dates;
	}

	@Override
	public String getPivotString(Date date) {
		DateFormat format = DateFormatFactoryUtil.getSimpleDateFormat(this.getDateFormatPattern());

		return format.format(date);
	}

	/**
	 * Together with getIntervalCalendarField, this defaults to one-month steps. Subclasses can
	 * override either method to change the pivot spacing.
	 */
	protected int getInterval() {
		return 1;
	}

	protected int getIntervalCalendarField() {
		return Calendar.MONTH;
	}

	/**
	 * This changes the given calendar in place to midnight on the first of its month. For example,
	 * 17 Mar 14:05:30.250 becomes 1 Mar 00:00:00.000.
	 */
	protected void resetCalendar(Calendar cal) {
		cal.set(Calendar.DATE, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}

}
