/*
 * Time span choices, each with a message key; the stored value is the constant name, so
 * fromDatabaseValue resolves with valueOf and throws for unknown text. Public arrays list which
 * spans each view offers, in array order.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum TimeSpanOption implements DatabaseEnum, DisplayEnum {

	/**
	 * The first four spans are disjoint day ranges, 0 to 7, 8 to 14, 15 to 30 and over 30, which
	 * together make up the application age choices.
	 */
	SEVEN_DAYS_OR_LESS("less-or-equal-7-days"),
	EIGHT_TO_FOURTEEN_DAYS("8-14-days"),
	FIFTEEN_TO_THIRTY_DAYS("15-30-days"),
	MORE_THAN_THIRTY_DAYS("more-than-30-days"),
	NINETY_DAYS("90-days"),
	SINCE_THE_END_OF_LAST_BUSINESS_DAY("since-the-end-of-last-business-day"),
	THIS_WEEK("this-week-x"),
	LAST_WEEK("last-week-x"),
	THIS_MONTH("this-month"),
	THREE_MONTHS("3-mo"),
	SIX_MONTHS("6-mo"),
	YTD("ytd");

	public static TimeSpanOption fromDatabaseValue(
		String databaseValue) {

		return TimeSpanOption.valueOf(databaseValue);
	}

	@Override
	public String getDatabaseValue() {
		return name();
	}

	@Override
	public String getMessageKey() {
		return _message;
	}

	public static final TimeSpanOption[] TIMESPAN_OPTIONS_APPLICATION_AGE =
		new TimeSpanOption[] {
			SEVEN_DAYS_OR_LESS, EIGHT_TO_FOURTEEN_DAYS, FIFTEEN_TO_THIRTY_DAYS,
			MORE_THAN_THIRTY_DAYS
		};

	public static final TimeSpanOption[] TIMESPAN_OPTIONS_APPLICATION_TREND =
		new TimeSpanOption[] {THIS_MONTH, THREE_MONTHS, SIX_MONTHS, YTD};

	/**
	 * Holds the same four spans as the trend array but orders them with THREE_MONTHS first.
	 */
	public static final TimeSpanOption[] TIMESPAN_OPTIONS_CLAIM_SETTLED =
		new TimeSpanOption[] {THREE_MONTHS, SIX_MONTHS, THIS_MONTH, YTD};

	public static final TimeSpanOption[] TIMESPAN_OPTIONS_COMMISSION =
		new TimeSpanOption[] {THIS_MONTH, SIX_MONTHS, YTD};

	/**
	 * Policy due and policy expiring offer identical choices, THIS_MONTH then THREE_MONTHS.
	 */
	public static final TimeSpanOption[] TIMESPAN_OPTIONS_POLICY_DUE =
		new TimeSpanOption[] {THIS_MONTH, THREE_MONTHS};

	public static final TimeSpanOption[] TIMESPAN_OPTIONS_POLICY_EXPRING =
		new TimeSpanOption[] {THIS_MONTH, THREE_MONTHS};

	public static final TimeSpanOption[] TIMESPAN_OPTIONS_POLICY_SALES =
		new TimeSpanOption[] {YTD, THREE_MONTHS, SIX_MONTHS};

	private TimeSpanOption(String message) {
		_message = message;
	}

	private String _message;

}
