/*
 * Lists contact channels, and toString yields each channel's lowercase hyphenated key instead of
 * the constant name.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ContactType {

	EMAIL("email"), MAIL("mail"), ONLINE_CHAT("online-chat"),
	PHONE_CALL("phone-call");

	@Override
	public String toString() {
		return key;
	}

	private ContactType(String key) {
		this.key = key;
	}

	private String key;

}
