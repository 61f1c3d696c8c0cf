/*
 * Lists where an application came from, with the constant name stored as the database value and a
 * language key for display. It also gives a fixed list order distinct from declaration order.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ApplicationSource implements DatabaseEnum, DisplayEnum {

	CALL("call"), MARKETING("marketing"), ONLINE("online"), OTHER("other"),
	REFERRAL("referral");

	/**
	 * Accepts only exact constant names such as "CALL", since getDatabaseValue writes name().
	 */
	public static ApplicationSource fromDatabaseValue(String databaseValue) {
		return valueOf(databaseValue);
	}

	public static ApplicationSource[] getApplicationSourcesListOrder() {
		return _APPLICATION_SOURCES_LIST_ORDER;
	}

	@Override
	public String getDatabaseValue() {
		return name();
	}

	@Override
	public String getMessageKey() {
		return _message;
	}

	private ApplicationSource(String message) {
		_message = message;
	}

	/**
	 * Puts MARKETING first and OTHER last, unlike the alphabetical declaration order.
	 */
	private static final ApplicationSource[] _APPLICATION_SOURCES_LIST_ORDER = {
		ApplicationSource.MARKETING, ApplicationSource.REFERRAL,
		ApplicationSource.CALL, ApplicationSource.ONLINE, ApplicationSource.OTHER
	};

	private String _message;

}
