package com.liferay.gs.raylife.timespan.internal.evaluator;

import com.liferay.gs.raylife.timespan.evaluator.PerformanceEvaluator;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.function.BiFunction;

/**
 * Compares the value of a period with the value of the same period moved back by one calendar
 * unit (a month for "MoM", a year for "YoY") and returns the change in whole percent, rounded
 * half up: 120 against 100 gives 20, 80 against 100 gives -20. With no value in the earlier
 * period the change is 100 when the period has a value and 0 when it has none.
 */
public class PeriodOverPeriodPerformanceEvaluator
	implements PerformanceEvaluator {

	public PeriodOverPeriodPerformanceEvaluator(
		String label, int calendarField) {

		_label = label;
		_calendarField = calendarField;
	}

	@Override
	public long evaluate(
		BiFunction<Date, Date, Long> periodFunction, Date periodStartDate,
		Date periodEndDate) {

		long value = _toLong(
			periodFunction.apply(periodStartDate, periodEndDate));

		long previousValue = _toLong(
			periodFunction.apply(
				_previous(periodStartDate), _previous(periodEndDate)));

		return getChange(value, previousValue);
	}

	@Override
	public long evaluate(
		BiFunction<Long, Date[], Long> periodFunction, long groupId,
		Date periodStartDate, Date periodEndDate) {

		return evaluate(
			(startDate, endDate) -> periodFunction.apply(
				groupId, new Date[] {startDate, endDate}),
			periodStartDate, periodEndDate);
	}

	@Override
	public String getLabel() {
		return _label;
	}

	protected long getChange(long value, long previousValue) {
		if (previousValue == 0) {
			if (value == 0) {
				return 0;
			}

			return 100;
		}

		return Math.round(
			(value - previousValue) * 100.0 / Math.abs(previousValue));
	}

	private Date _previous(Date date) {
		Calendar calendar = CalendarFactoryUtil.getCalendar(date.getTime());

		calendar.add(_calendarField, -1);

		return calendar.getTime();
	}

	private long _toLong(Long value) {
		if (value == null) {
			return 0;
		}

		return value;
	}

	private final int _calendarField;
	private final String _label;

}
