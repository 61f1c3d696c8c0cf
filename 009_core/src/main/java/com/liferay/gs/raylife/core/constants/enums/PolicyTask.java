/*
 * Policy tasks, each with a message key and a task group number; the stored value is the constant
 * name, read back through valueOf.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum PolicyTask implements DatabaseEnum, DisplayEnum {

	/**
	 * NONE alone is in group 0, while both contact tasks share group 1.
	 */
	NONE("no-action-required", 0),
	CONTACT_EXPIRING_POLICIES("contact-expiring-policies", 1),
	CONTACT_PAST_DUE_PAYMENT("contact-past-due-payment", 1);

	public static PolicyTask fromDatabaseValue(String databaseValue) {
		return PolicyTask.valueOf(databaseValue);
	}

	public static PolicyTask[] getDashboardTasks() {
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

	private PolicyTask(String message, int taskGroup) {
		_message = message;
		_taskGroup = taskGroup;
	}

	/**
	 * NONE is left out, so the dashboard array holds only the two contact tasks.
	 */
	private static PolicyTask[] _DASHBOARD_DISPLAY_TASKS = new PolicyTask[] {
		CONTACT_EXPIRING_POLICIES, CONTACT_PAST_DUE_PAYMENT
	};

	private String _message;
	private int _taskGroup;

}
