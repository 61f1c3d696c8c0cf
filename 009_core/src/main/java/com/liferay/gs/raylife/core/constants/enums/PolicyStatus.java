/*
 * Policy states, each with a stored value equal to its name and a message key, plus fixed
 * groupings of states. fromDatabaseValue relies on that equality to resolve through valueOf, which
 * throws for unknown text.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum PolicyStatus implements DatabaseEnum, DisplayEnum {
	EXECUTED("EXECUTED","executed"),
	EXPIRED("EXPIRED", "expired"),
	IN_APPLICATION("IN_APPLICATION", "in-application"),
	RENEWED("RENEWED", "renewed");

	public static PolicyStatus fromDatabaseValue(String databaseValue) {
		return PolicyStatus.valueOf(databaseValue);
	}

	/**
	 * Returns the static array itself rather than a copy, so every caller gets the same instance.
	 */
	public static PolicyStatus[] getActiveStatuses() {
		return _ACTIVE_STATUSES;
	}

	public static PolicyStatus[] getFilterStatuses() {
		return _FILTER_STATUSES;
	}

	public static PolicyStatus[] getPolicyStatusesByApplicationAspect(
		ApplicationAspect applicationAspect) {

		// Only ASSIGNED maps to EXECUTED plus IN_APPLICATION; every other aspect value falls to
		// the default branch and gets IN_APPLICATION alone.
		switch (applicationAspect) {
			case ASSIGNED:
				return _EXECUTED_IN_APPLICATION_POLICY_STATUSES;
			default:
				return _IN_APPLICATION_POLICY_STATUSES;
		}
	}

	private PolicyStatus(String databaseValue, String languageKey) {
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

	/**
	 * Active means EXECUTED or RENEWED; EXPIRED and IN_APPLICATION are left out, and the filter
	 * list below adds IN_APPLICATION but still omits EXPIRED.
	 */
	private static final PolicyStatus[] _ACTIVE_STATUSES = {
		EXECUTED, RENEWED
	};

	private static final PolicyStatus[]
		_EXECUTED_IN_APPLICATION_POLICY_STATUSES = {EXECUTED, IN_APPLICATION};

	private static final PolicyStatus[] _FILTER_STATUSES = {
		EXECUTED, RENEWED, IN_APPLICATION
	};

	private static final PolicyStatus[] _IN_APPLICATION_POLICY_STATUSES = {
		IN_APPLICATION
	};

	private String _databaseValue;
	private String _languageKey;

}
