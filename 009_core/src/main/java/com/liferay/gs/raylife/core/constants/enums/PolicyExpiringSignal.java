package com.liferay.gs.raylife.core.constants.enums;

public enum PolicyExpiringSignal implements DatabaseEnum, DisplayEnum {
	EXPIRING_SOON("EXPIRING_SOON", "expires-in-x-days"),
	EXPIRED("EXPIRED", "expired"),
	NONE("NORMAL", "");

	/**
	 * Resolves through valueOf on the constant name. Unknown input throws IllegalArgumentException
	 * and null throws NullPointerException.
	 */
	public static PolicyExpiringSignal fromDatabaseValue(String databaseValue) {
		return PolicyExpiringSignal.valueOf(databaseValue);
	}

	private PolicyExpiringSignal(String databaseValue, String languageKey) {
		_databaseValue = databaseValue;
		_languageKey = languageKey;
	}

	@Override
	public String getDatabaseValue() {
		return _databaseValue;
	}

	@Override
	public String getMessageKey() {
		return _languageKey;
	}

	private String _databaseValue;
	private String _languageKey;
}
