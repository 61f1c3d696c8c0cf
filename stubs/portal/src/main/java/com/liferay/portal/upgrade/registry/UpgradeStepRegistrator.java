// Stand-in for the portal host: a module's service that registers its upgrade steps.
package com.liferay.portal.upgrade.registry;

import com.liferay.portal.kernel.upgrade.UpgradeStep;

public interface UpgradeStepRegistrator {

	public void register(Registry registry);

	public interface Registry {

		/**
		 * Adds the steps that take the module's schema from one version to the next.
		 */
		public void register(
			String fromSchemaVersionString, String toSchemaVersionString,
			UpgradeStep... upgradeSteps);

	}

}
