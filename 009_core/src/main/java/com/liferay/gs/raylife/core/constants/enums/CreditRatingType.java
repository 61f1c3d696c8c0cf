/*
 * Lists credit rating bands, and toString yields each band's lowercase key instead of the constant
 * name.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum CreditRatingType {

	EXCELLENT("excellent"), GOOD("good"), POOR("poor"),
	UNACCEPTABLE("unacceptable");

	@Override
	public String toString() {
		return key;
	}

	private CreditRatingType(String key) {
		this.key = key;
	}

	private String key;

}
