/*
 * An upgrade step, run as admin, that adds a string custom field on Group for the per-site account
 * number. It acts only on the default company and does nothing if the field already exists, so
 * running it again is harmless.
 */
package com.liferay.gs.raylife.liveperson.upgrade;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.model.ExpandoColumnConstants;
import com.liferay.expando.kernel.util.ExpandoBridgeFactory;
import com.liferay.gs.raylife.core.common.BaseAdminUpgradeProcess;
import com.liferay.gs.raylife.liveperson.constants.LivePersonConstants;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.util.Portal;

public class GroupLivepersonAccountExpandoUpgradeProcess
	extends BaseAdminUpgradeProcess {

	public GroupLivepersonAccountExpandoUpgradeProcess(
		ExpandoBridgeFactory expandoBridgeFactory, Portal portal) {

		_expandoBridgeFactory = expandoBridgeFactory;
		_portal = portal;
	}

	@Override
	protected void doUpgradeAsAdmin() throws Exception {
		long defaultCompanyId = _portal.getDefaultCompanyId();

		ExpandoBridge expandoBridge =
			_expandoBridgeFactory.getExpandoBridge(
			defaultCompanyId, Group.class.getName());

		// This early return stops a repeated upgrade from trying to add the column a second time.
		if (expandoBridge.hasAttribute(
				LivePersonConstants.LIVEPERSON_ACCOUNT_NUMBER)) {

			return;
		}

		// The third argument is false, so the attribute is not marked secure. That matches the
		// non-secure read in the include.
		expandoBridge.addAttribute(
			LivePersonConstants.LIVEPERSON_ACCOUNT_NUMBER,
			ExpandoColumnConstants.STRING, false);
	}

	private ExpandoBridgeFactory _expandoBridgeFactory;
	private Portal _portal;

}
