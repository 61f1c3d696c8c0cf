package com.liferay.gs.raylife.liveperson.upgrade;

import com.liferay.expando.kernel.util.ExpandoBridgeFactory;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.upgrade.registry.UpgradeStepRegistrator;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Registers the step that adds the sites' LivePerson account custom field. The reference to
 * UpgradeDependencyHolder holds the registration back until the portal is initialized.
 */
@Component(immediate = true, service = UpgradeStepRegistrator.class)
public class LivePersonUpgradeStepRegistrator
	implements UpgradeStepRegistrator {

	@Override
	public void register(Registry registry) {
		registry.register(
			"0.0.0", "1.0.0",
			new GroupLivepersonAccountExpandoUpgradeProcess(
				_expandoBridgeFactory, _portal));
	}

	@Reference
	private ExpandoBridgeFactory _expandoBridgeFactory;

	@Reference
	private Portal _portal;

	@Reference
	private UpgradeDependencyHolder _upgradeDependencyHolder;

}
