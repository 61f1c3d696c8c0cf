/*
 * Names the four views of the application list. Each view carries a database value, a language
 * key, a render URL and a page name. Each view maps to the ApplicationStatus set it covers and the
 * date field it uses. Static arrays group views for the navigation menu, the what's-new area and
 * the assigned or unassigned bundles. Getters hand back the shared arrays themselves, so a write
 * into a returned array is seen by every later caller.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum ApplicationAspect implements DatabaseEnum, DisplayEnum {

	ABANDONED("ABANDONED", "abandoned", "/application/list/abandoned",
		"Abandoned"),
	ASSIGNED("ASSIGNED", "assigned-to-me", "/application/list/assigned",
		"Assigned to me"),
	OPEN("OPEN", "open", "/application/list/open", "Open"),
	UNASSIGNED("UNASSIGNED", "unassigned", "/application/list/unassigned",
		"Unassigned");

	/**
	 * valueOf matches the constant name, which equals the database value for every constant here.
	 * An unknown string throws IllegalArgumentException, and null throws NullPointerException.
	 */
	public static ApplicationAspect fromDatabaseValue(String databaseValue) {
		return valueOf(databaseValue);
	}

	public static ApplicationAspect[] getAssignedApplicationAspects() {
		return _ASSIGNED_APPLICATION_ASPECTS;
	}

	public static ApplicationAspect[] getBundledApplicationAspect() {
		return _BUNDLED_APPLICATION_ASPECTS;
	}

	public static ApplicationAspect[] getBundledUnassignedApplicationAspect() {
		return _BUNDLED_UNASSIGNED_APPLICATION_ASPECTS;
	}

	public static ApplicationAspect[] getByNavigationMenuOrder() {
		return _NAVIGATION_MENU_ORDER;
	}

	public static ApplicationAspect[] getUnassignedApplicationAspects() {
		return _UNASSIGNED_APPLICATION_ASPECTS;
	}

	public static ApplicationAspect[] getWhatsNewAspects() {
		return _WHATS_NEW_ASPECTS;
	}

	/**
	 * ASSIGNED falls through to the default, so ASSIGNED yields INCOMPLETE, QUOTED,
	 * IN_UNDERWRITING, REVIEWED and BOUND. The mapping matches
	 * ApplicationStatus.getStatusesByAspect for all four views.
	 */
	public ApplicationStatus[] getApplicationStatuses() {
		switch (this) {
			case ABANDONED:
				return ApplicationStatus.getAbandonedApplicationStatuses();
			case OPEN:
				return ApplicationStatus.getOpenApplicationStatuses();
			case UNASSIGNED:
				return ApplicationStatus.getUnassignedStatuses();
			case ASSIGNED:
			default:
				return ApplicationStatus.getAssignedApplicationStatuses();
		}
	}

	public String getAspectPageName() {
		return _aspectPageName;
	}

	@Override
	public String getDatabaseValue() {
		return _databaseValue;
	}

	/**
	 * ABANDONED and OPEN are keyed on createDate, while ASSIGNED and UNASSIGNED use submitDate.
	 */
	public String getDateField() {
		if ((this == ABANDONED) || (this == OPEN)) {
			return "createDate";
		}

		return "submitDate";
	}

	@Override
	public String getMessageKey() {
		return _languageKey;
	}

	public String getRenderURL() {
		return _renderURL;
	}

	/**
	 * The argument order is database value, language key, URL, then page name, matching the
	 * constant declarations above.
	 */
	private ApplicationAspect(
		String databaseValue, String languageKey, String renderURL,
		String aspectPageName) {

		_databaseValue = databaseValue;
		_languageKey = languageKey;
		_renderURL = renderURL;
		_aspectPageName = aspectPageName;
	}

	private static final ApplicationAspect[] _ASSIGNED_APPLICATION_ASPECTS = {
		ASSIGNED
	};

	private static final ApplicationAspect[] _BUNDLED_APPLICATION_ASPECTS = {
		ASSIGNED, UNASSIGNED
	};

	private static final ApplicationAspect[] _BUNDLED_UNASSIGNED_APPLICATION_ASPECTS =
		{
			UNASSIGNED
		};

	/**
	 * The order differs from declaration order and is the order the menu presents views, with
	 * ASSIGNED first and OPEN last.
	 */
	private static final ApplicationAspect[] _NAVIGATION_MENU_ORDER = {
		ASSIGNED, UNASSIGNED, ABANDONED,
		OPEN
	};

	/**
	 * Unlike the bundled unassigned group, this one also takes OPEN and ABANDONED.
	 */
	private static final ApplicationAspect[] _UNASSIGNED_APPLICATION_ASPECTS =
		{
			UNASSIGNED, OPEN, ABANDONED
		};

	private static final ApplicationAspect[] _WHATS_NEW_ASPECTS = {
		UNASSIGNED, ABANDONED, OPEN
	};

	private String _aspectPageName;
	private String _databaseValue;
	private String _languageKey;
	private String _renderURL;

}
