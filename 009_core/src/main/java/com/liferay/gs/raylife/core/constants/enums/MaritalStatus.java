/*
 * Marital statuses whose toString returns a lowercase key, printing married instead of MARRIED.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum MaritalStatus {
	DIVORCED("divorced"),
	MARRIED("married"),
	SEPARATED("separated"),
	SINGLE("single"),
	WIDOWED("widowed");

	private String key;

	private MaritalStatus(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return key;
	}
}
