// Stand-in for the portal host: the Gogo commands that play the portal's part for a user.
package portalhost.command;

import java.util.ArrayList;
import java.util.List;

import portalhost.upgrade.UpgradeRunner;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;
import org.osgi.service.component.runtime.ServiceComponentRuntime;
import org.osgi.service.component.runtime.dto.ComponentConfigurationDTO;
import org.osgi.service.component.runtime.dto.ComponentDescriptionDTO;

@Component(
	property = {
		"osgi.command.scope=portal", "osgi.command.function=startup"
	},
	service = PortalCommands.class
)
public class PortalCommands {

	/**
	 * Runs the upgrade steps once every bundle is started, then reports the bundles that are
	 * not active and the components that are not satisfied.
	 */
	public String startup() {
		List<String> problems = new ArrayList<>();

		problems.add(_upgradeRunner.runAll());

		for (Bundle bundle : _bundleContext.getBundles()) {
			if ((bundle.getState() != Bundle.ACTIVE) &&
				(bundle.getHeaders().get("Fragment-Host") == null)) {

				problems.add(
					"Bundle " + bundle.getSymbolicName() + " is not active");
			}
		}

		for (ComponentDescriptionDTO componentDescriptionDTO :
				_serviceComponentRuntime.getComponentDescriptionDTOs()) {

			for (ComponentConfigurationDTO componentConfigurationDTO :
					_serviceComponentRuntime.getComponentConfigurationDTOs(
						componentDescriptionDTO)) {

				if (componentConfigurationDTO.state ==
						ComponentConfigurationDTO.UNSATISFIED_REFERENCE) {

					StringBuilder sb = new StringBuilder();

					sb.append("Component ");
					sb.append(componentDescriptionDTO.name);
					sb.append(" is unsatisfied:");

					for (var reference :
							componentConfigurationDTO.unsatisfiedReferences) {

						sb.append(" ");
						sb.append(reference.name);
					}

					problems.add(sb.toString());
				}
				else if (componentConfigurationDTO.state ==
							ComponentConfigurationDTO.FAILED_ACTIVATION) {

					problems.add(
						"Component " + componentDescriptionDTO.name +
							" failed: " + componentConfigurationDTO.failure);
				}
			}
		}

		problems.add("Started");

		return String.join("\n", problems);
	}

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;
	}

	private BundleContext _bundleContext;

	@Reference
	private ServiceComponentRuntime _serviceComponentRuntime;

	@Reference
	private UpgradeRunner _upgradeRunner;

}
