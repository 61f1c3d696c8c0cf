/*
 * Incident kinds, each pairing a stored database value with a message key for display; the stored
 * value equals the constant name.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum IncidentType implements DatabaseEnum, DisplayEnum {

	ACCIDENT("ACCIDENT", "accident"),
	TICKET_DISTRACTED_DRIVING(
		"TICKET_DISTRACTED_DRIVING", "ticket-distracted-driving"),
	TICKET_ILLEGAL_MANEUVERING(
		"TICKET_ILLEGAL_MANEUVERING", "ticket-illegal-maneuvering"),
	TICKET_SPEEDING("TICKET_SPEEDING", "ticket-speeding");

	public static IncidentType fromDatabaseValue(String databaseValue) {
		// Works only because each stored value matches its constant name; unknown text throws
		// IllegalArgumentException and null throws NullPointerException.
		return IncidentType.valueOf(databaseValue);
	}

	/**
	 * Always returns ACCIDENT as a fixed default.
	 */
	public static IncidentType getInstance() {
		return ACCIDENT;
	}

	@Override
	public String getDatabaseValue() {
		return _databaseValue;
	}

	@Override
	public String getMessageKey() {
		return _languageKey;
	}

	private IncidentType(String databaseValue, String languageKey) {
		_databaseValue = databaseValue;
		_languageKey = languageKey;
	}

	private String _databaseValue;
	private String _languageKey;

}
