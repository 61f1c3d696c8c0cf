// Stand-in for the portal host: calendar helpers.
package com.liferay.portal.kernel.util;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {

	/**
	 * Returns the whole years from the birthday to the given day.
	 */
	public static int getAge(Date date, Calendar today) {
		Calendar birthday = Calendar.getInstance();

		birthday.setTime(date);

		int age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);

		if ((today.get(Calendar.MONTH) < birthday.get(Calendar.MONTH)) ||
			((today.get(Calendar.MONTH) == birthday.get(Calendar.MONTH)) &&
			 (today.get(Calendar.DATE) < birthday.get(Calendar.DATE)))) {

			age--;
		}

		return age;
	}

	/**
	 * Returns the first millisecond of the calendar's day.
	 */
	public static Date getGTDate(Calendar calendar) {
		Calendar gtCalendar = (Calendar)calendar.clone();

		gtCalendar.set(Calendar.HOUR_OF_DAY, 0);
		gtCalendar.set(Calendar.MINUTE, 0);
		gtCalendar.set(Calendar.SECOND, 0);
		gtCalendar.set(Calendar.MILLISECOND, 0);

		return gtCalendar.getTime();
	}

	/**
	 * Returns the last millisecond of the calendar's day.
	 */
	public static Date getLTDate(Calendar calendar) {
		Calendar ltCalendar = (Calendar)calendar.clone();

		ltCalendar.set(Calendar.HOUR_OF_DAY, 23);
		ltCalendar.set(Calendar.MINUTE, 59);
		ltCalendar.set(Calendar.SECOND, 59);
		ltCalendar.set(Calendar.MILLISECOND, 999);

		return ltCalendar.getTime();
	}

	/**
	 * Returns whether the day (month counted from 0) comes after today.
	 */
	public static boolean isFuture(int month, int day, int year) {
		Calendar calendar = Calendar.getInstance();

		calendar.clear();
		calendar.set(year, month, day);

		return calendar.getTime().after(getLTDate(Calendar.getInstance()));
	}

}
