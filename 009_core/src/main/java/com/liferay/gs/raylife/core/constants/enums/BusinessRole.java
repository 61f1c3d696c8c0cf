package com.liferay.gs.raylife.core.constants.enums;

/**
 * Roles of the people of a business: account roles for the insured's account entry and the
 * organization role for the producer's organization. Each constant holds the role's name as it
 * is looked up with getRole(companyId, name).
 */
public enum BusinessRole {
	ACCOUNT_ADMINISTRATOR("Account Administrator"),
	ACCOUNT_OWNER("Account Owner"), ACCOUNT_USER("Account User"),
	ORGANIZATION_ADMINISTRATOR("Organization Administrator");

	public final String getRoleName() {
		return this.roleName;
	}

	private BusinessRole(String roleName) {
		this.roleName = roleName;
	}

	private String roleName;
}
