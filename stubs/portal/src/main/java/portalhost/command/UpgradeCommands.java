// Stand-in for the portal host: the Gogo command that lists the upgrade steps that ran.
package portalhost.command;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

import portalhost.upgrade.UpgradeRunner;

@Component(
	property = {"osgi.command.function=upgrades", "osgi.command.scope=portal"},
	service = UpgradeCommands.class
)
public class UpgradeCommands {

	/**
	 * Lists each upgrade step that ran and any failure.
	 */
	public String upgrades() {
		return _upgradeRunner.getReport();
	}

	@Reference
	private UpgradeRunner _upgradeRunner;

}
