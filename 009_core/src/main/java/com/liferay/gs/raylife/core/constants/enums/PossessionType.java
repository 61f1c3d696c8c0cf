/*
 * Possession kinds, lease, loan or own, whose toString returns the lowercase key, not the constant
 * name.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum PossessionType {
	LEASE("lease"),
	LOAN("loan"),
	OWN("own");

	private String key;

	private PossessionType(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return key;
	}
}
