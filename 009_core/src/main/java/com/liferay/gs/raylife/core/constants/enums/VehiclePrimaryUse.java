/*
 * Vehicle use categories whose toString returns a lowercase key like commuting instead of the
 * constant name.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum VehiclePrimaryUse {
	BUSINESS("business"),
	COMMUTING("commuting"),
	FARM("farm"),
	PLEASURE("pleasure");

	private String key;

	private VehiclePrimaryUse(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return key;
	}
}
