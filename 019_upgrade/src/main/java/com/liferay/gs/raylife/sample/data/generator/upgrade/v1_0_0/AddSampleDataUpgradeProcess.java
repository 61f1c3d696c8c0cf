/*
 * Adds the default sample data during upgrade only when the portal property autocreate.sample.data
 * reads as true. The work sits in doUpgradeAsAdmin, the hook declared by BaseAdminUpgradeProcess.
 */
package com.liferay.gs.raylife.sample.data.generator.upgrade.v1_0_0;

import com.liferay.gs.raylife.core.common.BaseAdminUpgradeProcess;
import com.liferay.gs.raylife.sample.data.generator.helper.api.SampleDataHelper;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.PropsUtil;

public class AddSampleDataUpgradeProcess extends BaseAdminUpgradeProcess {

	public AddSampleDataUpgradeProcess(SampleDataHelper sampleDataHelper) {
		_sampleDataHelper = sampleDataHelper;
	}

	@Override
	protected void doUpgradeAsAdmin() throws Exception {
		// An unset property falls back to false, so nothing is added unless the flag is set.
		boolean addSampleData = GetterUtil.getBoolean(
			PropsUtil.get("autocreate.sample.data"), false);

		if (addSampleData) {
			_sampleDataHelper.addDefaultSampleData();
		}
	}

	private final SampleDataHelper _sampleDataHelper;

}
