package com.liferay.gs.raylife.timespan.internal;

import com.liferay.gs.raylife.core.constants.enums.TimeSpanOption;
import com.liferay.gs.raylife.timespan.BaseTimeSpan;
import com.liferay.gs.raylife.timespan.TimeSpanConstants;
import com.liferay.gs.raylife.timespan.factory.PerformanceEvaluatorFactory;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The period of one TimeSpanOption seen from a moment, "now". The types "past" and "default" look
 * back: the period ends now, or before now for a period that lies wholly in the past. The types
 * "projection" and "future" look ahead: the period starts now, or after now.
 *
 * Day options count whole days, so the age buckets meet without gap or overlap: looking back,
 * "7 days or less" starts at midnight 7 days ago, "8-14 days" runs from midnight 14 days ago to
 * the last millisecond before midnight 7 days ago, and "more than 30 days" runs from the epoch
 * to the last millisecond before midnight 30 days ago. "Since the end of last business day"
 * starts at the midnight that ended the last weekday before today, and "last week" is the whole
 * previous calendar week, whatever the type.
 *
 * Three and six months are calculated over exactly that many months before (or after) now. Looking
 * back, their chart starts on the first day of the oldest month, so the chart shows whole months
 * ending with the current one. "This month" and "YTD" start on the first of the month or of the
 * year (looking ahead, they end with the month or the year).
 *
 * Three months, six months and YTD compare year over year, every other option month over month.
 * The chart steps by month for spans of months, by week for "this month" and "90 days", by year
 * for "more than 30 days" and by day otherwise.
 */
public class OptionTimeSpan extends BaseTimeSpan {

	public OptionTimeSpan(
		TimeSpanOption timeSpanOption, String type, Calendar nowCalendar,
		PerformanceEvaluatorFactory performanceEvaluatorFactory) {

		_timeSpanOption = timeSpanOption;
		_nowCalendar = (Calendar)nowCalendar.clone();
		_performanceEvaluatorFactory = performanceEvaluatorFactory;

		if (TimeSpanConstants.TYPE_PAST.equals(type) ||
			TimeSpanConstants.TYPE_DEFAULT.equals(type)) {

			_past = true;
		}
		else if (TimeSpanConstants.TYPE_PROJECTION.equals(type) ||
				 TimeSpanConstants.TYPE_FUTURE.equals(type)) {

			_past = false;
		}
		else {
			throw new IllegalArgumentException(
				"Unknown time span type " + type);
		}

		Date[] dates = _past ? _getPastDates() : _getFutureDates();

		_startDate = dates[0];
		_endDate = dates[1];
	}

	@Override
	public Date getChartStartDate() {
		if (_past && (_timeSpanOption == TimeSpanOption.THREE_MONTHS)) {
			return _startOfMonth(-2);
		}

		if (_past && (_timeSpanOption == TimeSpanOption.SIX_MONTHS)) {
			return _startOfMonth(-5);
		}

		return getStartDate();
	}

	@Override
	public String getComparisionLegend() {
		if ((_timeSpanOption == TimeSpanOption.THREE_MONTHS) ||
			(_timeSpanOption == TimeSpanOption.SIX_MONTHS) ||
			(_timeSpanOption == TimeSpanOption.YTD)) {

			return TimeSpanConstants.COMPARISON_YEAR_OVER_YEAR;
		}

		return TimeSpanConstants.COMPARISON_MONTH_OVER_MONTH;
	}

	@Override
	public String getDateFormatPattern() {
		if ((getIntervalCalendarField() == Calendar.MONTH) ||
			(getIntervalCalendarField() == Calendar.YEAR)) {

			return super.getDateFormatPattern();
		}

		return "MMM d";
	}

	/**
	 * The month of the chart start, followed by " - " and the month of the chart end when the
	 * chart spans more than one month, for example "April - June".
	 */
	@Override
	public String getDateRangeLabel(Locale locale) {
		Calendar startCalendar = CalendarFactoryUtil.getCalendar(
			getChartStartDate().getTime());
		Calendar endCalendar = CalendarFactoryUtil.getCalendar(
			getChartEndDate().getTime());

		String startMonth = startCalendar.getDisplayName(
			Calendar.MONTH, Calendar.LONG, locale);

		if ((startCalendar.get(Calendar.YEAR) ==
				endCalendar.get(Calendar.YEAR)) &&
			(startCalendar.get(Calendar.MONTH) ==
				endCalendar.get(Calendar.MONTH))) {

			return startMonth;
		}

		return startMonth + " - " +
			endCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale);
	}

	@Override
	public Date getEndDate() {
		return _endDate;
	}

	@Override
	public PerformanceEvaluatorFactory getPerformanceEvaluatorFactory() {
		return _performanceEvaluatorFactory;
	}

	@Override
	public Date getStartDate() {
		return _startDate;
	}

	public TimeSpanOption getTimeSpanOption() {
		return _timeSpanOption;
	}

	public boolean isPast() {
		return _past;
	}

	@Override
	protected int getInterval() {
		if ((_timeSpanOption == TimeSpanOption.THIS_MONTH) ||
			(_timeSpanOption == TimeSpanOption.NINETY_DAYS)) {

			return 7;
		}

		return 1;
	}

	@Override
	protected int getIntervalCalendarField() {
		if (_timeSpanOption == TimeSpanOption.MORE_THAN_THIRTY_DAYS) {
			return Calendar.YEAR;
		}

		if ((_timeSpanOption == TimeSpanOption.THREE_MONTHS) ||
			(_timeSpanOption == TimeSpanOption.SIX_MONTHS) ||
			(_timeSpanOption == TimeSpanOption.YTD)) {

			return Calendar.MONTH;
		}

		return Calendar.DATE;
	}

	private Date _add(int field, int amount) {
		Calendar calendar = _now();

		calendar.add(field, amount);

		return calendar.getTime();
	}

	private Date[] _getFutureDates() {
		Date now = _nowCalendar.getTime();

		switch (_timeSpanOption) {
			case SEVEN_DAYS_OR_LESS:
				return new Date[] {now, _justBefore(_startOfDay(8))};
			case EIGHT_TO_FOURTEEN_DAYS:
				return new Date[] {_startOfDay(8), _justBefore(_startOfDay(15))};
			case FIFTEEN_TO_THIRTY_DAYS:
				return new Date[] {
					_startOfDay(15), _justBefore(_startOfDay(31))
				};
			case MORE_THAN_THIRTY_DAYS:
				return new Date[] {_startOfDay(31), _LATEST};
			case NINETY_DAYS:
				return new Date[] {now, _justBefore(_startOfDay(91))};
			case THIS_WEEK:
				return new Date[] {now, _justBefore(_startOfWeek(1))};
			case THIS_MONTH:
				return new Date[] {now, _justBefore(_startOfMonth(1))};
			case THREE_MONTHS:
				return new Date[] {now, _add(Calendar.MONTH, 3)};
			case SIX_MONTHS:
				return new Date[] {now, _add(Calendar.MONTH, 6)};
			case YTD:
				return new Date[] {now, _justBefore(_startOfYear(1))};
			default:
				return _getPastDates();
		}
	}

	/**
	 * Returns the midnight that ended the last weekday before today.
	 */
	private Date _getLastBusinessDayEnd() {
		Calendar calendar = _now();

		_resetDay(calendar);

		do {
			calendar.add(Calendar.DATE, -1);
		}
		while ((calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) ||
			   (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY));

		calendar.add(Calendar.DATE, 1);

		return calendar.getTime();
	}

	private Date[] _getPastDates() {
		Date now = _nowCalendar.getTime();

		switch (_timeSpanOption) {
			case SEVEN_DAYS_OR_LESS:
				return new Date[] {_startOfDay(-7), now};
			case EIGHT_TO_FOURTEEN_DAYS:
				return new Date[] {
					_startOfDay(-14), _justBefore(_startOfDay(-7))
				};
			case FIFTEEN_TO_THIRTY_DAYS:
				return new Date[] {
					_startOfDay(-30), _justBefore(_startOfDay(-14))
				};
			case MORE_THAN_THIRTY_DAYS:
				return new Date[] {_EARLIEST, _justBefore(_startOfDay(-30))};
			case NINETY_DAYS:
				return new Date[] {_startOfDay(-90), now};
			case SINCE_THE_END_OF_LAST_BUSINESS_DAY:
				return new Date[] {_getLastBusinessDayEnd(), now};
			case THIS_WEEK:
				return new Date[] {_startOfWeek(0), now};
			case LAST_WEEK:
				return new Date[] {_startOfWeek(-1), _justBefore(_startOfWeek(0))};
			case THIS_MONTH:
				return new Date[] {_startOfMonth(0), now};
			case THREE_MONTHS:
				return new Date[] {_add(Calendar.MONTH, -3), now};
			case SIX_MONTHS:
				return new Date[] {_add(Calendar.MONTH, -6), now};
			case YTD:
				return new Date[] {_startOfYear(0), now};
			default:
				throw new IllegalArgumentException(
					"Unknown time span option " + _timeSpanOption);
		}
	}

	private Date _justBefore(Date date) {
		return new Date(date.getTime() - 1);
	}

	private Calendar _now() {
		return (Calendar)_nowCalendar.clone();
	}

	private void _resetDay(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	private Date _startOfDay(int days) {
		Calendar calendar = _now();

		_resetDay(calendar);

		calendar.add(Calendar.DATE, days);

		return calendar.getTime();
	}

	private Date _startOfMonth(int months) {
		Calendar calendar = _now();

		resetCalendar(calendar);

		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.MONTH, months);

		return calendar.getTime();
	}

	private Date _startOfWeek(int weeks) {
		Calendar calendar = _now();

		_resetDay(calendar);

		int days =
			(calendar.get(Calendar.DAY_OF_WEEK) -
				calendar.getFirstDayOfWeek() + 7) % 7;

		calendar.add(Calendar.DATE, (weeks * 7) - days);

		return calendar.getTime();
	}

	private Date _startOfYear(int years) {
		Calendar calendar = _now();

		resetCalendar(calendar);

		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.MONTH, Calendar.JANUARY);
		calendar.add(Calendar.YEAR, years);

		return calendar.getTime();
	}

	private static final Date _EARLIEST = new Date(0);

	private static final Date _LATEST;

	static {
		Calendar calendar = Calendar.getInstance();

		calendar.clear();
		calendar.set(9999, Calendar.DECEMBER, 31, 23, 59, 59);

		_LATEST = calendar.getTime();
	}

	private final Date _endDate;
	private final Calendar _nowCalendar;
	private final boolean _past;
	private final PerformanceEvaluatorFactory _performanceEvaluatorFactory;
	private final Date _startDate;
	private final TimeSpanOption _timeSpanOption;

}
