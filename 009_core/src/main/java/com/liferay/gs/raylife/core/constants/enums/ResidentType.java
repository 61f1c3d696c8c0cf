/*
 * Residence kinds, own or rent, whose toString returns the lowercase key.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ResidentType {
	OWN("own"),
	RENT("rent");

	private String key;

	private ResidentType(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return key;
	}
}
