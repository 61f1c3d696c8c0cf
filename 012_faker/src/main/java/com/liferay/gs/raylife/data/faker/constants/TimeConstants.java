package com.liferay.gs.raylife.data.faker.constants;

import java.util.Calendar;

public class TimeConstants {

	/**
	 * The twelve months as Calendar values, so January is 0 and December 11, in calendar order.
	 */
	public static final int[] MONTHS = {
		Calendar.JANUARY, Calendar.FEBRUARY, Calendar.MARCH, Calendar.APRIL,
		Calendar.MAY, Calendar.JUNE, Calendar.JULY, Calendar.AUGUST,
		Calendar.SEPTEMBER, Calendar.OCTOBER, Calendar.NOVEMBER,
		Calendar.DECEMBER
	};

}
