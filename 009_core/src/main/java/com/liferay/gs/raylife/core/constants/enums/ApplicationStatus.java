/*
 * Lists the states an application passes through. Each state carries a database value equal to its
 * name, a language key and a CSS class. Static groups pick the states shown in each
 * ApplicationAspect view and in the workflow sequence. getStatusesByAspect is the switch-based
 * lookup that other code uses to go from a view to its states.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ApplicationStatus implements DatabaseEnum, DisplayEnum {

	APPROVED("APPROVED", "approved", "circle-approved"),
	BOUND("BOUND", "bound", "circle-bound"),
	DECLINED("DECLINED", "declined", "circle-declined"),
	INCOMPLETE("INCOMPLETE", "incomplete", "circle-incomplete"),
	IN_UNDERWRITING(
		"IN_UNDERWRITING", "in-underwriting", "circle-underwriting"),
	OPEN("OPEN", "open", "circle-open"),
	QUOTED("QUOTED", "quoted", "circle-quoted"),
	REJECTED("REJECTED", "rejected", "circle-rejected"),
	REVIEWED("REVIEWED", "reviewed", "circle-reviewed");

	public static ApplicationStatus fromDatabaseValue(String databaseValue) {
		return valueOf(databaseValue);
	}

	public static ApplicationStatus[] getAbandonedApplicationStatuses() {
		return ABANDONED_APPLICATION_STATUSES;
	}

	public static ApplicationStatus[] getApplicationWorkflowStatuses() {
		return APPLICATION_WORKFLOW_STATUSES;
	}

	public static ApplicationStatus[] getAssignedApplicationStatuses() {
		return ASSIGNED_APPLICATION_STATUSES;
	}

	public static ApplicationStatus[] getOpenApplicationStatuses() {
		return OPEN_APPLICATION_STATUSES;
	}

	/**
	 * Each of the four constants has a case, so the empty-array default is reached for no current
	 * value. A null aspect throws NullPointerException at the switch.
	 */
	public static ApplicationStatus[] getStatusesByAspect(
		ApplicationAspect applicationAspect) {

		switch (applicationAspect) {
			case ABANDONED:
				return getAbandonedApplicationStatuses();
			case ASSIGNED:
				return getAssignedApplicationStatuses();
			case OPEN:
				return getOpenApplicationStatuses();
			case UNASSIGNED:
				return getUnassignedStatuses();
			default:
				return new ApplicationStatus[0];
		}
	}

	public static ApplicationStatus[] getUnassignedStatuses() {
		return UNASSIGNED_APPLICATION_STATUSES;
	}

	public String getCssClass() {
		return cssClass;
	}

	@Override
	public String getDatabaseValue() {
		return databaseValue;
	}

	@Override
	public String getMessageKey() {
		return languageKey;
	}

	private ApplicationStatus(
		String databaseValue, String languageKey, String cssClass) {

		this.cssClass = cssClass;
		this.databaseValue = databaseValue;
		this.languageKey = languageKey;
	}

	private static final ApplicationStatus[] ABANDONED_APPLICATION_STATUSES = {
		INCOMPLETE
	};

	/**
	 * Gives the forward path from OPEN through BOUND. APPROVED, DECLINED and REJECTED are in no
	 * group here.
	 */
	private static final ApplicationStatus[] APPLICATION_WORKFLOW_STATUSES = {
		OPEN, INCOMPLETE, QUOTED, IN_UNDERWRITING, REVIEWED,
		BOUND
	};

	/**
	 * Matches the workflow list without OPEN, which ApplicationAspect.OPEN covers on its own.
	 */
	private static final ApplicationStatus[] ASSIGNED_APPLICATION_STATUSES = {
		INCOMPLETE, QUOTED, IN_UNDERWRITING, REVIEWED,
		BOUND
	};

	private static final ApplicationStatus[] OPEN_APPLICATION_STATUSES = {
		OPEN
	};

	/**
	 * The unassigned view shows only QUOTED applications.
	 */
	private static final ApplicationStatus[] UNASSIGNED_APPLICATION_STATUSES = {
		QUOTED
	};

	private String cssClass;
	private String databaseValue;
	private String languageKey;

}
