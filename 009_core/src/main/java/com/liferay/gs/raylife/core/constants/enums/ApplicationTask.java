/*
 * Lists the follow-up actions an application can need, each with a language key and a task group.
 * getApplicationTask derives an action from an ApplicationStatus. The dashboard list picks the
 * actions shown there.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ApplicationTask implements DatabaseEnum, DisplayEnum {

	NONE("no-action-required", 0),
	REVIEW_ELIGIBILITY_REPORTS("review-eligibility-reports", 1),
	REVIEW_UNDERWRITING_QUESTIONS("review-underwriting-questions", 1),
	POLICY_READY_TO_BIND("policy-ready-to-bind", 1),
	FOLLOW_UP_WITH_APPLICANT("follow-up-with-applicant", 1);

	public static ApplicationTask fromDatabaseValue(String databaseValue) {
		return valueOf(databaseValue);
	}

	/**
	 * Each check calls equals on a constant, so null or any unlisted status, such as BOUND, yields
	 * NONE. For example, QUOTED yields REVIEW_UNDERWRITING_QUESTIONS.
	 */
	public static ApplicationTask getApplicationTask(
		ApplicationStatus applicationStatus) {

		if (ApplicationStatus.OPEN.equals(applicationStatus)) {
			return REVIEW_ELIGIBILITY_REPORTS;
		} else if (ApplicationStatus.QUOTED.equals(applicationStatus)) {
			return REVIEW_UNDERWRITING_QUESTIONS;
		} else if (ApplicationStatus.REVIEWED.equals(applicationStatus)) {
			return POLICY_READY_TO_BIND;
		} else if (ApplicationStatus.REJECTED.equals(applicationStatus)) {
			return FOLLOW_UP_WITH_APPLICANT;
		}

		return NONE;
	}

	public static ApplicationTask[] getDashboardTasks() {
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

	/**
	 * Group 0 belongs only to NONE, and every action that needs work is in group 1.
	 */
	public int getTaskGroup() {
		return _taskGroup;
	}

	private ApplicationTask(String message, int taskGroup) {
		_message = message;
		_taskGroup = taskGroup;
	}

	/**
	 * Leaves out FOLLOW_UP_WITH_APPLICANT and NONE, though both can come from getApplicationTask.
	 */
	private static final ApplicationTask[] _DASHBOARD_DISPLAY_TASKS = {
		REVIEW_ELIGIBILITY_REPORTS, REVIEW_UNDERWRITING_QUESTIONS,
		POLICY_READY_TO_BIND
	};

	private String _message;
	private int _taskGroup;

}
