/*
 * Computes random dates by drawing a day offset from NumberFaker and applying it to a Liferay
 * Calendar. The offset moves either forward from a start date or backward from a given date or
 * from now. The base date's time of day carries through unchanged.
 */
package com.liferay.gs.raylife.data.faker;

import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public class TimeFaker {

	public static Date getRandomDate(Date startDateRange, Date endDateRange) {

		// Whole days between the bounds; for a 30-day span the offset is drawn with bounds 0 and
		// 30 and added to the start date.
		int dateRange = DateUtil.getDaysBetween(startDateRange, endDateRange);

		int startDateOffset = NumberFaker.getRandomNumber(0, dateRange);

		Calendar cal = CalendarFactoryUtil.getCalendar();

		cal.setTime(startDateRange);
		cal.add(Calendar.DATE, startDateOffset);

		return cal.getTime();
	}

	public static Date getRandomFutureDate(
		Date date, int minDaysInFuture, int maxDaysInFuture) {

		int daysInFuture = NumberFaker.getRandomNumber(
			minDaysInFuture, maxDaysInFuture);

		Calendar calendar = CalendarFactoryUtil.getCalendar(date.getTime());

		calendar.add(Calendar.DAY_OF_MONTH, daysInFuture);

		return calendar.getTime();
	}

	public static Date getRandomPastDate(
		Date date, int minDaysInPast, int maxDaysInPast) {

		int daysInPast = NumberFaker.getRandomNumber(
			minDaysInPast, maxDaysInPast);

		Calendar calendar = CalendarFactoryUtil.getCalendar(date.getTime());

		calendar.add(Calendar.DAY_OF_MONTH, -daysInPast);

		return calendar.getTime();
	}

	/**
	 * returns a random date between the beginning of the previous year and
	 * today
	 */
	public static Date getRandomPastDateFromBeginningOfPreviousYear() {
		Calendar cal = CalendarFactoryUtil.getCalendar();

		Date now = cal.getTime();

		// Going back a year first and then setting day 1 lands on the first day of the previous
		// year, keeping the current time of day.
		cal.add(Calendar.YEAR, -1);
		cal.set(Calendar.DAY_OF_YEAR, 1);

		Date firstDayOfPreviousYear = cal.getTime();

		return getRandomDate(firstDayOfPreviousYear, now);
	}

	public static Date[] getThreeRandomSequentialDatesFromPastFiveYears() {
		// Five years counted as 1825 days, without leap days.
		int daysIn5Years = 365 * 5;

		// Each draw uses the previous offset as its lower bound. The calendar then moves back by
		// the differences, so the dates fall date1, date2 and date3 days before now. For 100, 400
		// and 1000, the steps are 100, 300 and 600 days.
		int date1 = NumberFaker.getRandomNumber(0, daysIn5Years);
		int date2 = NumberFaker.getRandomNumber(date1, daysIn5Years);
		int date3 = NumberFaker.getRandomNumber(date2, daysIn5Years);

		Date[] dates = new Date[3];

		Calendar cal = CalendarFactoryUtil.getCalendar();
		cal.add(Calendar.DATE, -date1);
		dates[0] = cal.getTime();
		cal.add(Calendar.DATE, -(date2 - date1));
		dates[1] = cal.getTime();
		cal.add(Calendar.DATE, -(date3 - date2));
		dates[2] = cal.getTime();

		return dates;
	}

}
