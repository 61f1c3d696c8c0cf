/*
 * Creates sample portal users for the data generator and finishes their setup. Both creation
 * methods add the user through the insured-user service, apply fixed default settings through
 * _updateUserDefaultSettings, and then load a portrait from the bundle's classpath under
 * /META-INF. addSampleInsuredUser also links the user to a fixed sample account, adds the user to
 * the insured user group, and grants the account administrator role in that account's group.
 * addUser links an account only when a nonzero id is given. getUserAdmin and getProducerAvatarPath
 * are lookups for callers that build the rest of the sample data.
 */
package com.liferay.gs.raylife.sample.data.generator.helper.internal;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.AccountEntryLocalService;
import com.liferay.account.service.AccountEntryUserRelLocalService;
import com.liferay.gs.raylife.core.constants.enums.BusinessRole;
import com.liferay.gs.raylife.core.constants.enums.InsuranceCompanyRole;
import com.liferay.gs.raylife.core.service.InsuredUserLocalService;
import com.liferay.gs.raylife.core.util.CollectionsUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Role;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroup;
import com.liferay.portal.kernel.service.RoleLocalService;
import com.liferay.portal.kernel.service.UserGroupLocalService;
import com.liferay.portal.kernel.service.UserGroupRoleLocalService;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.util.FileUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.InputStream;
import java.util.List;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	service = UserDataHelper.class
)
public class UserDataHelper {

	/**
	 * Builds an insured user whose email comes from the primary policy holder in dataJSON. When no
	 * contact is marked primary, the email is an empty string; the password is a fixed default and
	 * the job title is empty.
	 */
	public User addSampleInsuredUser(
			String firstName, String lastName, boolean isMale,
			JSONObject dataJSON)
		throws PortalException {

		String avatarPath = "/images/customer.png";
		InsuranceCompanyRole role = InsuranceCompanyRole.INSURED;
		BusinessRole accountRole = BusinessRole.ACCOUNT_ADMINISTRATOR;
		String defaultUserPassword = "portal4all";
		String defaultJobTitle = "";

		String email = _parseEmailFromJSON(dataJSON);

		User user = _insuredUserLocalService.addUser(
			email, defaultUserPassword, firstName, lastName, isMale,
			defaultJobTitle, null, new long[0], new long[0], new long[0],
			new long[0]);

		// The account is needed by both the relation and the role grant below, which use its id
		// and its group id.
		AccountEntry accountEntry = _getSampleInsuredUserAccountEntry();

		_accountEntryUserRelLocalService.addAccountEntryUserRel(
			accountEntry.getAccountEntryId(), user.getUserId());

		long userId = user.getUserId();

		_updateUserDefaultSettings(user);

		// The avatar path is relative to the resources, so /META-INF is prefixed. A failed load is
		// only logged, and the user is still returned.
		_updateUserAvatar(userId, "/META-INF" + avatarPath);

		// The group and the role are both looked up in the default company by the names the enums
		// supply.
		UserGroup userGroup = _userGroupLocalService.fetchUserGroup(
			PortalUtil.getDefaultCompanyId(), role.getUserGroupName());

		_userGroupLocalService.addUserUserGroup(userId, userGroup);

		Role accountAdminRole = _roleLocalService.getRole(
			PortalUtil.getDefaultCompanyId(), accountRole.getRoleName());

		// The role is granted scoped to the account's own group, not the company.
		_userGroupRoleLocalService.addUserGroupRoles(
			userId, accountEntry.getAccountEntryGroupId(),
			new long[] {accountAdminRole.getRoleId()});

		return user;
	}

	/**
	 * General-purpose creation that passes organizationIds through. An accountEntryId of 0 means
	 * no account relation is added; unlike addSampleInsuredUser, it assigns no user group or role.
	 */
	public User addUser(
			String emailAddress, String password, String firstName,
			String lastName, boolean isMale, String jobTitle, String avatarPath,
			long[] organizationIds, long accountEntryId)
		throws PortalException {

		User user = _insuredUserLocalService.addUser(
			emailAddress, password, firstName, lastName, isMale, jobTitle, null,
			new long[0], organizationIds, new long[0], new long[0]);

		if (accountEntryId != 0L) {
			_accountEntryUserRelLocalService.addAccountEntryUserRel(
				accountEntryId, user.getUserId());
		}

		long userId = user.getUserId();

		_updateUserDefaultSettings(user);

		// avatarPath is appended to /META-INF exactly as given, so it needs a leading slash, as
		// the values from getProducerAvatarPath have.
		_updateUserAvatar(userId, "/META-INF" + avatarPath);

		return user;
	}

	public String getProducerAvatarPath(boolean isMale) {
		if (isMale) {
			return MALE_PRODUCER_AVATAR_PATH;
		}

		return FEMALE_PRODUCER_AVATAR_PATH;
	}

	/**
	 * Finds the company's role named Administrator and returns the single user holding it through
	 * CollectionsUtil.getOnlyOne.
	 */
	public User getUserAdmin(long companyId) throws PortalException {
		Role adminRole = _roleLocalService.getRole(companyId, "Administrator");

		List<User> roleUsers = _userLocalService.getRoleUsers(
			adminRole.getRoleId());

		return CollectionsUtil.getOnlyOne(roleUsers);
	}

	/**
	 * Looks up the sample account by a fixed name and returns the first match. When no account has
	 * that name, it returns null.
	 */
	private AccountEntry _getSampleInsuredUserAccountEntry() {
		List<AccountEntry> accountEntries =
			_accountEntryLocalService.getAccountEntryByName(
				"Second Baptist Green Bay");

		AccountEntry accountEntry = null;

		if (accountEntries.size() > 0) {
			accountEntry = CollectionsUtil.getFirst(accountEntries);
		}

		return accountEntry;
	}

	/**
	 * Scans the contact array in order and takes the first contact whose primaryPolicyHolder flag
	 * is true, so later primary contacts are ignored. A missing array or no flagged contact leaves
	 * the empty string. For example, if the first contact's flag is false and the second's is
	 * true, the second contact's email is returned.
	 */
	private String _parseEmailFromJSON(JSONObject dataJSON) {
		JSONArray contactsJSON = dataJSON.getJSONArray("contact");

		JSONObject primaryContact = null;
		String email = "";

		if (Validator.isNotNull(contactsJSON)) {
			for (int i = 0; i < contactsJSON.length(); i++) {
				JSONObject contact = contactsJSON.getJSONObject(i);

				if (contact.getBoolean("primaryPolicyHolder")) {
					primaryContact = contact;

					break;
				}
			}
		}

		if (Validator.isNotNull(primaryContact)) {
			email = primaryContact.getString("email");
		}

		return email;
	}

	/**
	 * Reads the classpath resource at path into bytes and stores them as the user's portrait. Any
	 * exception is logged at error level and swallowed, so the caller's user creation carries on
	 * without a portrait.
	 */
	private void _updateUserAvatar(long userId, String path) {
		try {
			InputStream inputStream = UserDataHelper.class.getClassLoader()
				.getResourceAsStream(path);

			byte[] bytes = FileUtil.getBytes(inputStream);

			_userLocalService.updatePortrait(userId, bytes);
		}
		catch (Exception exception) {
			if (_log.isErrorEnabled()) {
				_log.error(
					"Error while updating user portrait. " +
						exception.getMessage(),
					exception);
			}
		}
	}

	/**
	 * Sets a fixed reminder question and answer, turns off the forced password reset, and marks
	 * terms accepted and email verified. The setters only change the model, so the updateUser call
	 * is what persists them.
	 */
	private void _updateUserDefaultSettings(User user) {
		user.setReminderQueryQuestion(REMINDER_QUERY_QUESTION);
		user.setReminderQueryAnswer(REMINDER_QUERY_ANSWER);

		user.setPasswordReset(false);
		user.setAgreedToTermsOfUse(true);
		user.setEmailAddressVerified(true);

		_userLocalService.updateUser(user);
	}

	/**
	 * Avatar resource paths relative to /META-INF, chosen by gender in getProducerAvatarPath.
	 */
	private static final String FEMALE_PRODUCER_AVATAR_PATH =
		"/images/agent-female.png";

	private static final String MALE_PRODUCER_AVATAR_PATH =
		"/images/agent-male.png";

	private static final String REMINDER_QUERY_ANSWER = "Morrow";

	private static final String REMINDER_QUERY_QUESTION = "Who set me up?";

	private static final Log _log = LogFactoryUtil.getLog(UserDataHelper.class);

	@Reference
	private AccountEntryLocalService _accountEntryLocalService;

	@Reference
	private AccountEntryUserRelLocalService _accountEntryUserRelLocalService;

	@Reference
	private InsuredUserLocalService _insuredUserLocalService;

	@Reference
	private RoleLocalService _roleLocalService;

	@Reference
	private UserGroupLocalService _userGroupLocalService;

	@Reference
	private UserGroupRoleLocalService _userGroupRoleLocalService;

	@Reference
	private UserLocalService _userLocalService;

}
