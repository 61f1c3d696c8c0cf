package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.CalendarFactoryUtil;
import com.liferay.portal.kernel.util.CalendarUtil;
import com.liferay.portal.kernel.util.DateFormatFactoryUtil;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.FastDateFormatFactoryUtil;
import com.liferay.portal.kernel.util.PropsKeys;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.Validator;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. Calendar-based methods use the JVM default time zone unless a zone is passed.
 */
public class DateTimeUtil {

	/**
	 * A null date returns null. Otherwise the date is formatted with the portal's index date
	 * pattern.
	 */
	public static final String formatDateForIndexer(Date date) {
		if (Validator.isNull(date)) {
			return null;
		} 

		return INDEXER_DATE_FORMAT.format(date);
	}

	public static final long formatDateForIndexerAsLong(Date date, long defaultValueIfNulll) {
		if (Validator.isNull(date)) {
			return defaultValueIfNulll;
		} 

		// The result is parsed as a number, so the index pattern must produce digits only, such as
		// yyyyMMddHHmmss giving 20141115152400.
		return Long.parseLong(INDEXER_DATE_FORMAT.format(date));
	}

	public static String formatDateMM_dd_yyyy(Date date) {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MM_DD_YYYY);
		return simpleDateFormat.format(date);
	}

	/**
	 * Formats a @java.util.Date using the ISO 8601 standard using a @link
	 * java.util.TimeZone.
	 * 
	 * @param date A @java.util.Date object to be formatted.
	 * @param tz The @java.util.TimeZone to format @java.util.Date by.
	 * @return a String object containing the formatted date
	 */
	public static final String formatDateUsingISO8601(Date date, TimeZone tz) {
		DateFormat df = DateFormatFactoryUtil.getSimpleDateFormat(ISO_8601_PATTERN);
		df.setTimeZone(tz);
		// Output has second precision and no milliseconds. UTC appears as "Z", for example
		// 2014-11-15T15:24:00Z.
		return df.format(date);
	}

	/**
	 * Convenience function for formatDateUsingISO8601, using the default @link java.util.TimeZone
	 */
	public static final String formatDateUsingISO8601InDefault(Date date) {
		return formatDateUsingISO8601(date, TimeZone.getDefault());
	}

	/**
	 * Convenience function for formatDateUsingISO8601, using the UTC @link java.util.TimeZone
	 */
	public static final String formatDateUsingISO8601InUTC(Date date) {
		return formatDateUsingISO8601(date, TIME_ZONE);
	}

	/**
	 * @return the age on a given date of birth
	 */
	public static int getAge(Date date) {
		// The age is measured against the current time.
		return CalendarUtil.getAge(date, Calendar.getInstance()); 
	}
	
	/**
	 * The result is midnight of the same day in the JVM default zone.
	 */
	public static Date getDateWithTruncatedTime(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	public static DateTimeUtil getInstance() {
		return _instance;
	}
	
	/**
	 * 
	 * Return the last second of the day for the given DATETIME.
	 * <br>
	 * <br>
	 * <dl>
	 * <dt>
	 * 	<strong>Input:</strong>
	 * </dt>
	 * <dd>
	 * 	15 November, 2014  <strong>3:24 PM</strong>
	 * </dd>
	 * 
	 * <dt>
	 * 	<strong>Output:</strong>
	 * </dt>
	 * <dd>
	 * 	15 November, 2014  <strong>11:59:59 PM</strong>
	 * </dd>
	 * </dl>
	 * 
	 * 
	 * @param date The date metadata.
	 * @return The last second of the given day.
	 */
	public static Date getLastSecondOfDate(Date date) {
		
		// The result is one day minus one second after the input. The input must be at midnight
		// for this to give 23:59:59 of that day, for example 15 Nov 00:00 becoming 15 Nov
		// 23:59:59.
		Calendar calendar = Calendar.getInstance();
		
		calendar.setTime(date);
		
		calendar.add(Calendar.DATE, 1);
		
		calendar.add(Calendar.SECOND, -1);
		
		return calendar.getTime();
		
	}
	
	public static Date addDaysAndGetLastSecondOfDate(Date date, int daysToAdd) {
		
		Date newDate = addDays(date, daysToAdd);
		
		return getLastSecondOfDate(newDate);
		
	}
	

	public static Date addDaysAndGetFirstSecondOfDate(Date date, int daysToAdd) {
		
		Date newDate = addDays(date, daysToAdd);
		
		return getDateWithTruncatedTime(newDate);
		
	}
	
	public static Date addDays(Date date, int daysToAdd) {
		
		Calendar calendar = CalendarFactoryUtil.getCalendar(date.getTime());
		
		// A negative count goes back in time. Month and year boundaries roll over.
		calendar.add(Calendar.DATE, daysToAdd);
		
		return calendar.getTime();
		
	}	
	
	public static Date addMonths(Date date, int monthsToAdd) {
		Calendar calendar = CalendarFactoryUtil.getCalendar(date.getTime());

		// Calendar clamps to the shorter month, so 31 Jan plus one month gives 28 or 29 Feb.
		calendar.add(Calendar.MONTH, monthsToAdd);

		return calendar.getTime();
	}
	
	/**
	 * This method returns the date of the first day of next month
	 * @param date a given date
	 * @return returns the next months date.
	 */
	public static Date getFirstDayOfNextMonth(Date date) {
		Calendar calendar = CalendarFactoryUtil.getCalendar(date.getTime());
		
		// The day is set to 1 before adding a month, so 31 Jan gives 1 Feb and never skips a
		// month.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.MONTH, 1);
		
		return calendar.getTime();
	}
	
	/**
	 * This method stores a date,counts days from the date and ensures it starts at the first second
	 * @param date base date
	 * @param dayOffset number of days since the base date
	 * @return return the first second of the selected day (by dayOffset)
	 */
	public static Date getFirstSecond(Date date, int dayOffset) {
		
		// A null date returns null instead of throwing.
		if (Validator.isNull(date)) {
			return null;
		}
		
		Calendar cal = Calendar.getInstance();
		
		cal.setTime(date);
		cal.add(Calendar.DAY_OF_MONTH, dayOffset);
	
		// This returns the start of the shifted day.
		return CalendarUtil.getGTDate(cal);
	}
	
	/**
	 * This method stores a date,counts days from the date and ensures it ends at the last second
	 * @param date base date
	 * @param dayOffset number of days since the base date
	 * @return return the last second of the selected day (by dayOffset)
	 */
	public static Date getLastSecond(Date date, int dayOffset) {
		
		if (Validator.isNull(date)) {
			return null;
		}
		
		Calendar cal = Calendar.getInstance();
		
		cal.setTime(date);
		cal.add(Calendar.DAY_OF_MONTH, dayOffset);
	
		return CalendarUtil.getLTDate(cal);
	}
	
	/***
	 * 
	 * @param months number of months to move from the current month
	 * @return the first day of the month that is "months" months away from the current month
	 */
	public static Date getNextMonthFirstDate(int months) {
		Date firstDate;
		Calendar cal = CalendarFactoryUtil.getCalendar();

		// Moving to day 1 first stops a long month from overflowing when months are added. The
		// time of day is left unchanged.
		cal.set(Calendar.DATE, 1);
		cal.add(Calendar.MONTH, months);

		firstDate = cal.getTime();

		return firstDate;
	}
	
	/***
	 * 
	 * @param months number of months to move from the current month
	 * @return the last day of the month that is "months" months away from the current month
	 */
	public static Date getNextMonthLastDate(int months) {
		Date lastDate;
		Calendar cal = CalendarFactoryUtil.getCalendar();

		cal.set(Calendar.DATE, 1);
		cal.add(Calendar.MONTH, months);
		cal.add(Calendar.MONTH, 1);
		// Day 0 rolls back to the last day of the previous month. For example, on 10 Mar with
		// months=0, this gives 31 Mar.
		cal.set(Calendar.DATE, 0);

		lastDate = cal.getTime();

		return lastDate;
	}	
	
	/**
	 * Parses a @java.lang.String as an @java.util.Date using the ISO 8601 standard pattern.
	 * 
	 * @param dateString A @java.lang.String object formatted according to ISO 8601.
	 * @return The @java.util.Date object represented by the String.
	 * @throws PortalException
	 */
	public static final Date parseDate(String dateString) throws PortalException {
		// The ISO pattern accepts no fractional seconds.
		return parseDate(dateString, ISO_8601_PATTERN);
	}

	/**
	 * Parses a @java.lang.String as an @java.util.Date using a specific pattern.
	 * 
	 * @param dateString A @java.lang.String object to be parsed.
	 * @param format The pattern to use when parsing @java.lang.String into @java.util.Date. Example: "yyyy-MM-dd".
	 * @return The @java.util.Date object represented by the String.
	 * @throws PortalException
	 */
	public static final Date parseDate(String dateString, String format) throws PortalException {
		try {
			// Parse failures are logged and wrapped as PortalException.
			return DateUtil.parseDate(format, dateString, Locale.getDefault());
		} catch (ParseException pe) {
			_log.error("Exception caught when parsing date: " + dateString, pe);
			throw new PortalException(pe);
		}
	}

	/**
	 * Parses a date as a @java.util.Date using the ISO 8601 standard pattern and a specific Locale. If you want to
	 * throw a PortalException on error, use the parseDate(String str) method.
	 * 
	 * @param dateString A @java.lang.String object to be parsed.
	 * @param locale A @java.util.Locale object being used for parsing the date.
	 * @return The @java.util.Date object represented by the String.
	 * @throws ParseException
	 */
	public static final Date parseDate(String dateString, Locale locale) throws ParseException {
		// Unlike the other parse methods, this one throws ParseException itself and logs nothing.
		return DateUtil.parseDate(ISO_8601_PATTERN, dateString, locale);
	}

	/**
	 * Convenience method for parsing date strings that were produced by the Liferay Indexer class. This method matches
	 * the pattern in the Liferay Properties file (@link PropsUtil.INDEX_DATE_FORMAT_PATTERN) using the default @link
	 * java.util.Locale.
	 */
	public static final Date parseDateFromIndexer(String dateString) throws ParseException {
		return DateUtil.parseDate(PropsUtil.get(PropsKeys.INDEX_DATE_FORMAT_PATTERN), dateString, Locale.getDefault());
	}

	/**
	 * Parses a @java.lang.String as an @java.util.Date using the MM/dd/yyyy pattern.
	 * 
	 * @param dateString A @java.lang.String object formatted as MM/dd/yyyy.
	 * @return The @java.util.Date object represented by the String.
	 * @throws PortalException
	 */
	public static final Date parseDateMM_dd_yyyy(String dateString) throws PortalException {
		try {
			return DateUtil.parseDate(MM_DD_YYYY, dateString, Locale.getDefault());
		} catch (ParseException pe) {
			_log.error("Exception caught when parsing date: " + dateString, pe);
			throw new PortalException(pe);
		}
	}

	/**
	 * The pattern is read once at class load, so later changes to the property are not seen here.
	 */
	private static final Format INDEXER_DATE_FORMAT = FastDateFormatFactoryUtil.getSimpleDateFormat(PropsUtil
			.get(PropsKeys.INDEX_DATE_FORMAT_PATTERN));
	private static final String MM_DD_YYYY = "MM/dd/yyyy";
	private static String ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ssX";
	private static TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");
	private static final Log _log = LogFactoryUtil.getLog(DateTimeUtil.class);

	private DateTimeUtil() {
	}

	private static final DateTimeUtil _instance = new DateTimeUtil();
}
