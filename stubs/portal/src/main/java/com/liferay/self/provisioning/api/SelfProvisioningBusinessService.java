// Stand-in for the portal host: gives business roles to the users of accounts and organizations.
package com.liferay.self.provisioning.api;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;

public interface SelfProvisioningBusinessService {

	/**
	 * Gives the user the role in the group (of an account or an organization).
	 */
	public void addBusinessUserRole(long groupId, User user, Role role)
		throws PortalException;

}
