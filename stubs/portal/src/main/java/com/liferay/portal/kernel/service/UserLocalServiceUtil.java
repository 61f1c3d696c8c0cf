// Stand-in for the portal host: static access to the users of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.User;

import java.util.List;

import portalhost.ServiceLookup;

/**
 * Forwards eight methods, unlike the portal's generated class, which forwards every
 * UserLocalService method.
 */
public class UserLocalServiceUtil {

	public static User fetchUserByEmailAddress(
		long companyId, String emailAddress) {

		return getService().fetchUserByEmailAddress(companyId, emailAddress);
	}

	public static User getDefaultUser(long companyId) throws PortalException {
		return getService().getDefaultUser(companyId);
	}

	public static long getDefaultUserId(long companyId)
		throws PortalException {

		return getService().getDefaultUserId(companyId);
	}

	public static List<User> getOrganizationUsers(long organizationId) {
		return getService().getOrganizationUsers(organizationId);
	}

	public static List<User> getRoleUsers(long roleId) {
		return getService().getRoleUsers(roleId);
	}

	public static UserLocalService getService() {
		return ServiceLookup.get(UserLocalService.class);
	}

	public static User getUser(long userId) throws PortalException {
		return getService().getUser(userId);
	}

	public static User getUserById(long userId) throws PortalException {
		return getService().getUserById(userId);
	}

	public static User updateUser(User user) {
		return getService().updateUser(user);
	}

}
