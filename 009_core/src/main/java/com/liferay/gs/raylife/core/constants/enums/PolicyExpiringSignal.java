package com.liferay.gs.raylife.core.constants.enums;

public enum PolicyExpiringSignal implements DatabaseEnum, DisplayEnum {
	EXPIRING_SOON("EXPIRING_SOON", "expires-in-x-days"),
	EXPIRED("EXPIRED", "expired"),
	NONE("NORMAL", "");

	/**
	 * Resolves by the stored value, which for NONE is NORMAL and differs from the constant name.
	 * Unknown input throws IllegalArgumentException.
	 */
	public static PolicyExpiringSignal fromDatabaseValue(String databaseValue) {
		for (PolicyExpiringSignal policyExpiringSignal : values()) {
			if (policyExpiringSignal._databaseValue.equals(databaseValue)) {
				return policyExpiringSignal;
			}
		}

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
