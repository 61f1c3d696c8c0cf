/*
 * Names the one claim type, COLLISION, with its stored value and language key. getInstance always
 * returns that constant.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ClaimType implements DatabaseEnum, DisplayEnum {

	COLLISION("COLLISION", "collision");

	public static ClaimType fromDatabaseValue(String databaseValue) {
		return valueOf(databaseValue);
	}

	/**
	 * Returns COLLISION regardless of context, since it is the only constant.
	 */
	public static ClaimType getInstance () {
		return COLLISION;
	}

	@Override
	public String getDatabaseValue() {
		return databaseValue;
	}

	@Override
	public String getMessageKey() {
		return languageKey;
	}

	private ClaimType(String databaseValue, String languageKey) {
		this.databaseValue = databaseValue;
		this.languageKey = languageKey;
	}

	private String databaseValue;
	private String languageKey;

}
