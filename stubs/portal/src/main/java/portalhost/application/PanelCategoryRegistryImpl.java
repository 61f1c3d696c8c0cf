// Stand-in for the portal host: the registry of the control panel categories.
package portalhost.application;

import com.liferay.application.list.PanelCategoryRegistry;

import org.osgi.service.component.annotations.Component;

@Component(service = PanelCategoryRegistry.class)
public class PanelCategoryRegistryImpl implements PanelCategoryRegistry {
}
