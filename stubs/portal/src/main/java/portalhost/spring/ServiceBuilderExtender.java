// Stand-in for the portal host: the Service Builder extender; for every started bundle with
// META-INF/spring/*.xml it creates, wires and registers the beans listed there, and unregisters
// them when the bundle stops.
package portalhost.spring;

import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;
import org.osgi.util.tracker.BundleTracker;
import org.osgi.util.tracker.BundleTrackerCustomizer;

@Component(immediate = true, service = {})
public class ServiceBuilderExtender {

	@Activate
	protected void activate(BundleContext bundleContext) {
		_bundleTracker = new BundleTracker<>(
			bundleContext, Bundle.STARTING | Bundle.ACTIVE,
			new BundleTrackerCustomizer<ServiceBuilderBeans>() {

				@Override
				public ServiceBuilderBeans addingBundle(
					Bundle bundle, BundleEvent bundleEvent) {

					ServiceBuilderBeans serviceBuilderBeans =
						ServiceBuilderBeans.forBundle(bundle);

					if (serviceBuilderBeans != null) {
						serviceBuilderBeans.start();
					}

					return serviceBuilderBeans;
				}

				@Override
				public void modifiedBundle(
					Bundle bundle, BundleEvent bundleEvent,
					ServiceBuilderBeans serviceBuilderBeans) {
				}

				@Override
				public void removedBundle(
					Bundle bundle, BundleEvent bundleEvent,
					ServiceBuilderBeans serviceBuilderBeans) {

					serviceBuilderBeans.stop();
				}

			});

		_bundleTracker.open();
	}

	@Deactivate
	protected void deactivate() {
		_bundleTracker.close();
	}

	private BundleTracker<ServiceBuilderBeans> _bundleTracker;

	/**
	 * The beans register themselves here in afterPropertiesSet, so the registry must be up first.
	 */
	@Reference
	private PersistedModelLocalServiceRegistry
		_persistedModelLocalServiceRegistry;

}
