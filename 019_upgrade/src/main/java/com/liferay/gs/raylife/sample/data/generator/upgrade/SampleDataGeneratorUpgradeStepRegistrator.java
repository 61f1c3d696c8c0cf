package com.liferay.gs.raylife.sample.data.generator.upgrade;

import com.liferay.gs.raylife.sample.data.generator.helper.api.SampleDataHelper;
import com.liferay.portal.upgrade.registry.UpgradeStepRegistrator;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registers the sample data step for a fresh install, with the sample data helper the generator
 * module provides.
 */
@Component(immediate = true, service = UpgradeStepRegistrator.class)
public class SampleDataGeneratorUpgradeStepRegistrator
	implements UpgradeStepRegistrator {

	@Override
	public void register(Registry registry) {
		registry.register(
			"0.0.0", "1.0.0",
			new SampleDataGeneratorUpgradeSteps_1_0_0(_sampleDataHelper));
	}

	@Reference
	private SampleDataHelper _sampleDataHelper;

}
