/*
 * Rewrites the admin account of the default company the first time the step runs. The user is
 * found by a fixed email address, and nothing changes if no such user exists or the user has
 * already agreed to the terms of use. Otherwise the names, email, reminder question and a random
 * reminder answer are set, the terms are marked agreed, and a password hash from portal properties
 * is applied when present. The user is then saved in a single update.
 */
package com.liferay.gs.raylife.content.setup.upgrade.v1_0_0;

import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;
import java.util.UUID;

public class UpdateAdminUserUpgradeProcess extends UpgradeProcess {

	@Override
	protected void doUpgrade() {
		_updateAdminUser();
	}

	private void _setAdminPassword(User user) {
		// The property value is stored as the password unchanged and flagged as already encrypted,
		// with the reset flag and digest cleared. If the property is not set, the existing
		// password is left as it is.
		String passwordHash = PropsUtil.get(_INITIAL_ADMIN_PASSWORD_HASH_KEY);

		if (Validator.isNotNull(passwordHash)) {
			user.setPassword(passwordHash);

			user.setPasswordEncrypted(true);

			user.setPasswordReset(false);

			user.setPasswordModifiedDate(new Date());

			user.setDigest(StringPool.BLANK);
		}
	}

	private void _updateAdminUser() {
		long companyId = PortalUtil.getDefaultCompanyId();

		// The email is replaced below, so a rerun finds no user here and logs that the update
		// seems done.
		User user = UserLocalServiceUtil.fetchUserByEmailAddress(companyId, _ADMIN_EMAIL);

		if (Validator.isNull(user)) {
			if (_log.isInfoEnabled()) {
				_log.info("Admin user appears to be updated, skipping.");
			}

			return;
		}

		if (user.getAgreedToTermsOfUse()) {
			if (_log.isInfoEnabled()) {
				_log.info("Admin User has already logged in and agreed to terms, skipping.");
			}

			return;
		}

		user.setFirstName("Raylife");

		user.setLastName("Admin");

		user.setEmailAddress("site-admin@mail.example");

		user.setReminderQueryQuestion("who set me up?");

		// The reminder answer is a fresh random UUID, so it differs on every run that reaches this
		// line.
		user.setReminderQueryAnswer(UUID.randomUUID().toString());

		user.setAgreedToTermsOfUse(true);

		_setAdminPassword(user);

		UserLocalServiceUtil.updateUser(user);
	}

	private static final String _ADMIN_EMAIL = "test@liferay.com";

	private static final String _INITIAL_ADMIN_PASSWORD_HASH_KEY = "raylife.admin.initial.password.hash";

	private static Log _log = LogFactoryUtil.getLog(UpdateAdminUserUpgradeProcess.class);

}
