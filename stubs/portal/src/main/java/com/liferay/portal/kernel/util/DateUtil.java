// Stand-in for the portal host: date helpers.
package com.liferay.portal.kernel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.Date;
import java.util.Locale;

public class DateUtil {

	/**
	 * Compares two dates; null sorts before any date.
	 */
	public static int compareTo(Date date1, Date date2) {
		if (date1 == date2) {
			return 0;
		}

		if (date1 == null) {
			return -1;
		}

		if (date2 == null) {
			return 1;
		}

		return Long.compare(date1.getTime(), date2.getTime());
	}

	public static boolean equals(Date date1, Date date2) {
		return compareTo(date1, date2) == 0;
	}

	/**
	 * Returns the number of calendar days between the two dates, whichever comes first.
	 */
	public static int getDaysBetween(Date startDate, Date endDate) {
		ZoneId zoneId = ZoneId.systemDefault();

		long days = ChronoUnit.DAYS.between(
			startDate.toInstant().atZone(zoneId).toLocalDate(),
			endDate.toInstant().atZone(zoneId).toLocalDate());

		return (int)Math.abs(days);
	}

	public static Date parseDate(String pattern, String dateString, Locale locale)
		throws ParseException {

		return new SimpleDateFormat(pattern, locale).parse(dateString);
	}

}
