// Stand-in for the portal host: the registry of the control panel applications.
package portalhost.application;

import com.liferay.application.list.PanelAppRegistry;

import org.osgi.service.component.annotations.Component;

@Component(service = PanelAppRegistry.class)
public class PanelAppRegistryImpl implements PanelAppRegistry {
}
