/*
 * Driver license states whose toString returns a lowercase key rather than the constant name.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum DriverLicenseStatus {
	ACTIVE("active"),
	EXPIRED("expired"),
	REVOKED("revoked");

	private String key;

	private DriverLicenseStatus(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return key;
	}
}
