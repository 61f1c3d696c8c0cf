/*
 * Answers three questions about portal users: who the producer contact of an insured user is,
 * whether a user holds the Administrator role, and whether a user is in the insured user group.
 * The producer lookup runs from the user to their first account entry, then to that entry's
 * organization, and then to that organization's first user. Either empty step logs a warning and
 * returns null.
 */
package com.liferay.gs.raylife.core.util;

import com.liferay.account.model.AccountEntry;
import com.liferay.account.service.business.AccountEntryBusinessServiceUtil;
import com.liferay.gs.raylife.core.constants.enums.InsuranceCompanyRole;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroup;
import com.liferay.portal.kernel.service.RoleLocalServiceUtil;
import com.liferay.portal.kernel.service.UserGroupLocalServiceUtil;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.service.persistence.UserGroupUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.List;

public class RaylifeUserUtil {

	/**
	 * Only the first account entry and the first organization user are used. When there are
	 * several, which one is chosen depends on the order of the lists the services return.
	 */
	public static User getProducerContactForInsured(User insuredUser)
		throws PortalException {

		long insuredUserId = insuredUser.getUserId();

		List<AccountEntry> accountEntries =
			AccountEntryBusinessServiceUtil.getAccountEntries(insuredUserId);

		if (accountEntries.isEmpty()) {
			if (_log.isWarnEnabled()) {
				_log.warn(
					"Unable to get producer contact, insured userId=" +
						insuredUserId + " does not belong to an account entry.");
			}

			return null;
		}

		AccountEntry accountEntry = CollectionsUtil.getFirst(accountEntries);

		long producerOrganizationId =
			AccountEntryBusinessServiceUtil.getAccountEntryOrganizationId(
				accountEntry.getAccountEntryId());

		List<User> producerUsers = UserLocalServiceUtil.getOrganizationUsers(
			producerOrganizationId);

		if (producerUsers.isEmpty()) {
			if (_log.isWarnEnabled()) {
				_log.warn(
					"Unable to get producer contact, producer organizationId=" +
						producerOrganizationId + " does not have any users.");
			}

			return null;
		}

		return CollectionsUtil.getFirst(producerUsers);
	}

	/**
	 * Loads the user first. getUser throws PortalException when no user has this id.
	 */
	public static boolean hasAdministratorRole(long userId)
		throws PortalException {

		User user = UserLocalServiceUtil.getUser(userId);

		return hasAdministratorRole(user);
	}

	/**
	 * Checks the role named "Administrator" in the user's company. The true argument also counts
	 * roles the user inherits.
	 */
	public static boolean hasAdministratorRole(User user)
		throws PortalException {

		return RoleLocalServiceUtil.hasUserRole(
			user.getUserId(), user.getCompanyId(), "Administrator", true);
	}

	/**
	 * Looks up the insured user group by name in the user's company. If the group is absent, the
	 * result is false rather than an exception. Otherwise membership is read from the persistence
	 * layer.
	 */
	public static boolean isInsured(User user) {
		UserGroup userGroup = UserGroupLocalServiceUtil.fetchUserGroup(
			user.getCompanyId(),
			InsuranceCompanyRole.INSURED.getUserGroupName());

		if (Validator.isNull(userGroup)) {
			return false;
		}

		return UserGroupUtil.containsUser(
			userGroup.getUserGroupId(), user.getUserId());
	}

	private static final Log _log = LogFactoryUtil.getLog(
		RaylifeUserUtil.class);

}
