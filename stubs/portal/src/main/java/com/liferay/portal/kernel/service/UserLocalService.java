// Stand-in for the portal host: the users of the portal.
package com.liferay.portal.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.User;

import java.util.List;
import java.util.Locale;

/**
 * Unlike the portal's UserLocalService, addUser here takes one password and no autoPassword,
 * autoScreenName, middle name, birthday or sendEmail arguments.
 */
public interface UserLocalService {

	public void addGroupUser(long groupId, User user);

	/**
	 * Adds a user with the regular role "User". A blank screen name is taken from the email
	 * address.
	 */
	public User addUser(
			long creatorUserId, long companyId, String password,
			String screenName, String emailAddress, Locale locale,
			String firstName, String lastName, boolean male, String jobTitle,
			long[] groupIds, long[] organizationIds, long[] roleIds,
			long[] userGroupIds, ServiceContext serviceContext)
		throws PortalException;

	public User deleteUser(long userId) throws PortalException;

	public User fetchUser(long userId);

	public User fetchUserByEmailAddress(long companyId, String emailAddress);

	public User fetchUserByScreenName(long companyId, String screenName);

	public User getDefaultUser(long companyId) throws PortalException;

	public long getDefaultUserId(long companyId) throws PortalException;

	public long[] getOrganizationUserIds(long organizationId);

	public List<User> getOrganizationUsers(long organizationId);

	public List<User> getRoleUsers(long roleId);

	public User getUser(long userId) throws PortalException;

	public User getUserById(long userId) throws PortalException;

	public User updatePortrait(long userId, byte[] bytes)
		throws PortalException;

	public User updateUser(User user);

}
