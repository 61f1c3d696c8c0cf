/*
 * Lists follow-up actions on a claim, each stored by constant name and carrying a language key and
 * a task group. Group 0 is used only by NONE. The dashboard shows both actions that need work.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ClaimTask implements DatabaseEnum, DisplayEnum {

	NONE("no-action-required", 0),
	REQUEST_ADDITIONAL_INFORMATION("request-additional-information", 1),
	NOTIFY_REPAIR_OPTIONS("notify-repair-options", 1);

	public static ClaimTask fromDatabaseValue(String databaseValue) {
		return valueOf(databaseValue);
	}

	public static ClaimTask[] getDashboardTasks() {
		return _DASHBOARD_DISPLAY_TASKS;
	}

	@Override
	public String getDatabaseValue() {
		return name();
	}

	@Override
	public String getMessageKey() {
		return _message;
	}

	public int getTaskGroup() {
		return _taskGroup;
	}

	private ClaimTask(String message, int taskGroup) {
		_message = message;
		_taskGroup = taskGroup;
	}

	/**
	 * Omits NONE, so the dashboard lists only group 1 tasks.
	 */
	private static final ClaimTask[] _DASHBOARD_DISPLAY_TASKS = {
		REQUEST_ADDITIONAL_INFORMATION, NOTIFY_REPAIR_OPTIONS
	};

	private String _message;
	private int _taskGroup;

}
