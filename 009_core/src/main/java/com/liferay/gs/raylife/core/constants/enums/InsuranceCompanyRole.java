/*
 * Insurance company roles, each carrying a role name and a user group name; in every constant both
 * names are the same capitalized word.
 */
package com.liferay.gs.raylife.core.constants.enums;

public enum InsuranceCompanyRole {
	PRODUCER("Producer", "Producer"), INSURED("Insured", "Insured"),
	UNDERWRITER("Underwriter", "Underwriter");

	public final String getRoleName() {
		return this.roleName;
	}

	public final String getUserGroupName() {
		return this.userGroupName;
	}

	private InsuranceCompanyRole(String roleName, String userGroupName) {
		this.roleName = roleName;
		this.userGroupName = userGroupName;
	}

	private String roleName;
	private String userGroupName;
}
