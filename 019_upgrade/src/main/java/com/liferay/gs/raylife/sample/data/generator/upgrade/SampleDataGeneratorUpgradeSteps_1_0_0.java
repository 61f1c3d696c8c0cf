/*
 * Version 1.0.0 upgrade step for the sample data: the constructor keeps the helper, and doUpgrade
 * passes it to an AddSampleDataUpgradeProcess, which upgrade() runs as a nested process.
 */
package com.liferay.gs.raylife.sample.data.generator.upgrade;

import com.liferay.gs.raylife.sample.data.generator.helper.api.SampleDataHelper;
import com.liferay.gs.raylife.sample.data.generator.upgrade.v1_0_0.AddSampleDataUpgradeProcess;
import com.liferay.portal.kernel.upgrade.UpgradeException;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;

public class SampleDataGeneratorUpgradeSteps_1_0_0 extends UpgradeProcess {

	public SampleDataGeneratorUpgradeSteps_1_0_0(
		SampleDataHelper sampleDataHelper) {

		_sampleDataHelper = sampleDataHelper;
	}

	@Override
	protected void doUpgrade() throws UpgradeException {
		// The helper given to the constructor is the one used here, so that is where the sample
		// data work is wired in.
		upgrade(new AddSampleDataUpgradeProcess(_sampleDataHelper));
	}

	private final SampleDataHelper _sampleDataHelper;

}
