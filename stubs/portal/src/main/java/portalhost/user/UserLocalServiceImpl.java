// Stand-in for the portal host: the users of the portal, kept in memory.
package portalhost.user;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.portal.kernel.util.LocaleUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.osgi.service.component.annotations.Component;

@Component(service = {UserLocalService.class, UserPersistence.class})
public class UserLocalServiceImpl
	implements UserLocalService, UserPersistence {

	@Override
	public void addGroupUser(long groupId, User user) {
		UserImpl userImpl = PortalStore.users.get(user.getUserId());

		if (userImpl != null) {
			userImpl.getGroupIds().add(groupId);
		}
	}

	@Override
	public synchronized User addUser(
			long creatorUserId, long companyId, String password,
			String screenName, String emailAddress, Locale locale,
			String firstName, String lastName, boolean male, String jobTitle,
			long[] groupIds, long[] organizationIds, long[] roleIds,
			long[] userGroupIds, ServiceContext serviceContext)
		throws PortalException {

		// Every failure in this class is a plain PortalException with a message; Liferay throws
		// specific subclasses such as NoSuchCompanyException, UserEmailAddressException or
		// UserScreenNameException.
		if (!PortalStore.companies.containsKey(companyId)) {
			throw new PortalException(
				"No Company exists with the primary key " + companyId);
		}

		if ((emailAddress == null) || !emailAddress.contains("@")) {
			throw new PortalException(
				"The email address " + emailAddress + " is not valid");
		}

		if (fetchUserByEmailAddress(companyId, emailAddress) != null) {
			throw new PortalException(
				"A user with the email address " + emailAddress +
					" already exists");
		}

		if ((screenName == null) || screenName.isEmpty()) {
			String prefix = emailAddress.substring(
				0, emailAddress.indexOf('@'));

			screenName = prefix;

			for (int i = 1; fetchUserByScreenName(companyId, screenName) !=
					null; i++) {

				screenName = prefix + "." + i;
			}
		}
		else if (fetchUserByScreenName(companyId, screenName) != null) {
			throw new PortalException(
				"A user with the screen name " + screenName +
					" already exists");
		}

		UserImpl user = new UserImpl();

		user.setUserId(PortalStore.nextId());
		user.setCompanyId(companyId);
		if ((serviceContext != null) && (serviceContext.getUuid() != null) &&
			!serviceContext.getUuid().isEmpty()) {

			user.setUuid(serviceContext.getUuid());
		}
		else {
			user.setUuid(String.valueOf(UUID.randomUUID()));
		}
		user.setCreateDate(new Date());
		user.setScreenName(screenName);
		user.setEmailAddress(emailAddress);
		user.setFirstName(_blankIfNull(firstName));
		user.setLastName(_blankIfNull(lastName));
		user.setMale(male);
		user.setJobTitle(_blankIfNull(jobTitle));
		// The password is stored exactly as given and the user is never marked as encrypted;
		// Liferay stores the password encrypted.
		user.setPassword(_blankIfNull(password));
		user.setPasswordModifiedDate(new Date());

		if (locale == null) {
			locale = LocaleUtil.getDefault();
		}

		user.setLanguageId(LocaleUtil.toLanguageId(locale));

		_addAll(user.getGroupIds(), groupIds);
		_addAll(user.getOrganizationIds(), organizationIds);
		_addAll(user.getRoleIds(), roleIds);
		_addAll(user.getUserGroupIds(), userGroupIds);

		for (RoleImpl role : PortalStore.roles.values()) {
			if ((role.getCompanyId() == companyId) &&
				role.getName().equals("User")) {

				user.getRoleIds().add(role.getRoleId());
			}
		}

		PortalStore.users.put(user.getUserId(), user);

		return user;
	}

	/**
	 * Removes the user with its roles in groups and its account memberships.
	 */
	@Override
	public User deleteUser(long userId) throws PortalException {
		User user = getUser(userId);

		PortalStore.users.remove(userId);

		PortalStore.userGroupRoles.removeIf(
			userGroupRole -> userGroupRole.getUserId() == userId);
		PortalStore.accountEntryUserRels.values().removeIf(
			accountEntryUserRel ->
				accountEntryUserRel.getAccountUserId() == userId);

		return user;
	}

	@Override
	public User fetchUser(long userId) {
		return PortalStore.users.get(userId);
	}

	@Override
	public User fetchUserByEmailAddress(long companyId, String emailAddress) {
		for (UserImpl user : PortalStore.users.values()) {
			if ((user.getCompanyId() == companyId) &&
				user.getEmailAddress().equalsIgnoreCase(emailAddress)) {

				return user;
			}
		}

		return null;
	}

	@Override
	public User fetchUserByScreenName(long companyId, String screenName) {
		for (UserImpl user : PortalStore.users.values()) {
			if ((user.getCompanyId() == companyId) &&
				user.getScreenName().equalsIgnoreCase(screenName)) {

				return user;
			}
		}

		return null;
	}

	@Override
	public User getDefaultUser(long companyId) throws PortalException {
		return getUser(getDefaultUserId(companyId));
	}

	@Override
	public long getDefaultUserId(long companyId) throws PortalException {
		CompanyImpl company = PortalStore.companies.get(companyId);

		if (company == null) {
			throw new PortalException(
				"No Company exists with the primary key " + companyId);
		}

		return company.getDefaultUserId();
	}

	@Override
	public long[] getOrganizationUserIds(long organizationId) {
		List<User> users = getOrganizationUsers(organizationId);

		long[] userIds = new long[users.size()];

		for (int i = 0; i < userIds.length; i++) {
			User user = users.get(i);

			userIds[i] = user.getUserId();
		}

		return userIds;
	}

	@Override
	public List<User> getOrganizationUsers(long organizationId) {
		List<User> users = new ArrayList<>();

		for (UserImpl user : PortalStore.users.values()) {
			if (user.getOrganizationIds().contains(organizationId)) {
				users.add(user);
			}
		}

		return users;
	}

	@Override
	public List<User> getRoleUsers(long roleId) {
		List<User> users = new ArrayList<>();

		for (UserImpl user : PortalStore.users.values()) {
			if (user.getRoleIds().contains(roleId)) {
				users.add(user);
			}
		}

		return users;
	}

	@Override
	public User getUser(long userId) throws PortalException {
		User user = fetchUser(userId);

		if (user == null) {
			throw new PortalException(
				"No User exists with the primary key " + userId);
		}

		return user;
	}

	@Override
	public User getUserById(long userId) throws PortalException {
		return getUser(userId);
	}

	@Override
	public User updatePortrait(long userId, byte[] bytes)
		throws PortalException {

		UserImpl user = (UserImpl)getUser(userId);

		// The bytes are stored without any check, and each call takes a new id; Liferay validates
		// the image and scales it before saving it.
		user.setPortrait(bytes);
		user.setPortraitId(PortalStore.nextId());

		return user;
	}

	@Override
	public User updateUser(User user) {
		// Any other User implementation is returned unchanged and is not stored; Liferay persists
		// whatever user it is given.
		if (user instanceof UserImpl) {
			PortalStore.users.put(user.getUserId(), (UserImpl)user);
		}

		return user;
	}

	private void _addAll(Set<Long> set, long[] ids) {
		if (ids == null) {
			return;
		}

		for (long id : ids) {
			if (id > 0) {
				set.add(id);
			}
		}
	}

	private String _blankIfNull(String value) {
		if (value == null) {
			return "";
		}

		return value;
	}

}
