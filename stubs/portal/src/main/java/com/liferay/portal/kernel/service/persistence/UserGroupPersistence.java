// Stand-in for the portal host: the user group persistence, behind UserGroupUtil.
package com.liferay.portal.kernel.service.persistence;

public interface UserGroupPersistence {

	public boolean containsUser(long pk, long userPK);

}
