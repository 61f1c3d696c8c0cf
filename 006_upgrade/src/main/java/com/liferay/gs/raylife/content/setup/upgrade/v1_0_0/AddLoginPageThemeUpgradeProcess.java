/*
 * Applies a theme to the Guest site of the default company when that site exists. The site is
 * looked up by name. If it is missing, the step logs at info level and returns without changing
 * anything. Otherwise the look and feel of the site's layouts is updated with a theme id and a
 * blank color scheme and CSS, and start and end messages are logged.
 */
package com.liferay.gs.raylife.content.setup.upgrade.v1_0_0;

import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.service.LayoutSetLocalServiceUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.Validator;

public class AddLoginPageThemeUpgradeProcess extends UpgradeProcess {

	@Override
	protected void doUpgrade() throws Exception {
		String groupName = "Guest";
		long companyId = PortalUtil.getDefaultCompanyId();

		// fetchGroup returns null rather than throwing when no group has this name, which is why
		// the null check follows.
		Group group = GroupLocalServiceUtil.fetchGroup(companyId, groupName);

		if (Validator.isNull(group)) {
			if (_log.isInfoEnabled()) {

				_log.info(">>> Skipping because " + groupName + " group is null");
			}

			return;
		}

		long guestGroupId = group.getGroupId();

		if (_log.isInfoEnabled()) {
			_log.info(">>> Starting AddLoginPageTheme " + groupName + " Script");
		}

		LayoutSetLocalServiceUtil.updateLookAndFeel(
			guestGroupId, "login_WAR_logintheme", StringPool.BLANK, StringPool.BLANK);

		if (_log.isInfoEnabled()) {
			_log.info(">>> Completed AddLoginPageTheme " + groupName + " Script");
		}
	}

	private static final Log _log = LogFactoryUtil.getLog(AddLoginPageThemeUpgradeProcess.class);

}
