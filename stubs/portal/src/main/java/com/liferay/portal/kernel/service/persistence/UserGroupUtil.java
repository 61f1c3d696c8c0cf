// Stand-in for the portal host: static access to the user group persistence.
package com.liferay.portal.kernel.service.persistence;

import portalhost.ServiceLookup;

public class UserGroupUtil {

	/**
	 * Returns whether the user is a member of the user group.
	 */
	public static boolean containsUser(long pk, long userPK) {
		return getPersistence().containsUser(pk, userPK);
	}

	public static UserGroupPersistence getPersistence() {
		return ServiceLookup.get(UserGroupPersistence.class);
	}

}
