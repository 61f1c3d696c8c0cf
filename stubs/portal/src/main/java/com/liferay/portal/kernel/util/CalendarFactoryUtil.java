// Stand-in for the portal host: creates calendars in the default time zone.
package com.liferay.portal.kernel.util;

import java.util.Calendar;

public class CalendarFactoryUtil {

	public static Calendar getCalendar() {
		return Calendar.getInstance();
	}

	public static Calendar getCalendar(long time) {
		Calendar calendar = Calendar.getInstance();

		calendar.setTimeInMillis(time);

		return calendar;
	}

}
