/*
 * Creates a top-level My Account page at /my-account that holds the two listed portlet keys, using
 * the shared layout helper.
 */
package com.liferay.gs.raylife.content.setup.upgrade.util.rl.producer;

import com.liferay.gs.raylife.core.util.LayoutHelper;

public class ProducerMyAccountPage {

	public static void addPage(long companyId, long userId, long groupId)
		throws Exception {

		String[] portletKeys = {"myaccountweb", "selfprovisioningweb"};

		LayoutHelper.addLayoutWithPortlets(
			userId, groupId, 0, "My Account", "My Account", "/my-account",
			true, portletKeys);
	}

}
