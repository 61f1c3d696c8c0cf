/*
 * Policy terms, each with a stored value equal to its name, a message key and a length in months.
 */
package com.liferay.gs.raylife.core.constants.enums;

import com.liferay.portal.kernel.language.LanguageUtil;

import java.util.Locale;

public enum PolicyTerm implements DatabaseEnum, DisplayEnum {
	/**
	 * Durations run 1, 3, 6 and 12 months, so twelve monthly terms span one annual term.
	 */
	MONTHLY("MONTHLY", "monthly", 1),
	QUARTERLY("QUARTERLY", "quarterly", 3),
	BI_ANNUALLY("BI_ANNUALLY", "bi-annually", 6),
	ANNUALLY("ANNUALLY", "annually", 12);

	public static PolicyTerm fromDatabaseValue(String databaseValue) {
		return PolicyTerm.valueOf(databaseValue);
	}

	private PolicyTerm(String databaseValue, String languageKey, int duration) {
		_databaseValue = databaseValue;
		_languageKey = languageKey;
		_duration = duration;
	}

	@Override
	public String getDatabaseValue() {
		return _databaseValue;
	}

	public final int getDuration() {
		return _duration;
	}

	@Override
	public String getMessageKey() {
		return _languageKey;
	}

	/**
	 * Joins the month count and the translated word for months using the JVM default locale, not a
	 * request locale; QUARTERLY gives 3 followed by that word.
	 */
	public String getTermInMonthsString() {
		return String.format(
			"%d %s", _duration,
			LanguageUtil.get(Locale.getDefault(), "months"));
	}

	private String _databaseValue;
	private int _duration;
	private String _languageKey;

}
