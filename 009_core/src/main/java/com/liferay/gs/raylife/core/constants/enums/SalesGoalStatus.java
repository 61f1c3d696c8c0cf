/*
 * Sales goal states carrying only a message key; getDatabaseValue returns the constant name, so
 * valueOf can turn a stored value back into a constant.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum SalesGoalStatus implements DatabaseEnum, DisplayEnum {
	EXCEEDED("you-ve-exceeded-the-goal-this-month"),
	BEHIND("x-more-days-to-achieve-your-goal"),
	ON_TRACK("you-re-on-track-for-this-month");

	@Override
	public String getMessageKey() {
		return this._message;
	}

	@Override
	public String getDatabaseValue() {
		return this.name();
	}

	private SalesGoalStatus(String message) {
		_message = message;
	}

	private String _message;
}
