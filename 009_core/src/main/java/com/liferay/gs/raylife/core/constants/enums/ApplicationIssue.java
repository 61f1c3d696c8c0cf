/*
 * Lists the issue categories an application can carry and chooses which ones apply to a given
 * application view. Stored values are the constant names, so fromDatabaseValue and
 * getDatabaseValue round-trip.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ApplicationIssue implements DatabaseEnum, DisplayEnum {

	NONE("none"),
	ONLINE_QUOTE("online-quote"),
	RATING_REPORT("rating-report"),
	UNDERWRITING_QUESTIONS("underwriting-questions");

	public static ApplicationIssue fromDatabaseValue(String databaseValue) {
		return valueOf(databaseValue);
	}

	public static ApplicationIssue[] getApplicationIssuesByApplicationAspect(
		ApplicationAspect applicationAspect) {

		// UNASSIGNED gets the shared three-issue array. Every other view gets a new array holding
		// only NONE. A null aspect throws NullPointerException at the switch.
		switch (applicationAspect) {
			case UNASSIGNED:
				return _UNASSIGNED_APPLICATION_ISSUES;
			default:
				return new ApplicationIssue[] {
					ApplicationIssue.NONE
				};
		}
	}

	@Override
	public String getDatabaseValue() {
		return name();
	}

	@Override
	public String getMessageKey() {
		return _message;
	}

	private ApplicationIssue(String message) {
		_message = message;
	}

	/**
	 * Holds RATING_REPORT, ONLINE_QUOTE and UNDERWRITING_QUESTIONS, leaving NONE out.
	 */
	private static final ApplicationIssue[] _UNASSIGNED_APPLICATION_ISSUES = {
		ApplicationIssue.RATING_REPORT, ApplicationIssue.ONLINE_QUOTE,
		ApplicationIssue.UNDERWRITING_QUESTIONS
	};

	private String _message;

}
