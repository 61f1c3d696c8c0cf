// Stand-in for the portal host: says the portal is initialized, which components wait for
// through (module.service.lifecycle=portal.initialized).
package portalhost.module;

import com.liferay.portal.kernel.module.framework.ModuleServiceLifecycle;

import org.osgi.service.component.annotations.Component;

@Component(
	property = "module.service.lifecycle=portal.initialized",
	service = ModuleServiceLifecycle.class
)
public class PortalInitializedModuleServiceLifecycle
	implements ModuleServiceLifecycle {
}
