/*
 * Holds shared string keys: two comparison legends, for month over month and year over year, and
 * four time-span type names.
 */
package com.liferay.gs.raylife.timespan;

public class TimeSpanConstants {

	public static final String COMPARISON_MONTH_OVER_MONTH = "MoM";

	public static final String COMPARISON_YEAR_OVER_YEAR = "YoY";

	public static final String TYPE_FUTURE = "future";

	public static final String TYPE_DEFAULT = "default";

	public static final String TYPE_PAST = "past";

	public static final String TYPE_PROJECTION = "projection";

}
