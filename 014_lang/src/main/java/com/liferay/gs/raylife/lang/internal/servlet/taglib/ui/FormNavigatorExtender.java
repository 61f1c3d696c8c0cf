/*
 * Keeps a FormNavigatorRegistry in step with the FormNavigator services published in OSGi. On
 * activation it opens a ServiceTracker whose customizer gets each service and adds it to the
 * registry under its type. On removal the customizer takes the entry of that type out and releases
 * the service, and a modified service is removed and added again. Deactivation closes the tracker
 * before clearing the fields, because closing reports each tracked service as removed and the
 * customizer still needs the bundle context then.
 */
package com.liferay.gs.raylife.lang.internal.servlet.taglib.ui;

import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigator;
import com.liferay.gs.raylife.lang.servlet.taglib.ui.FormNavigatorRegistry;
import com.liferay.osgi.util.ServiceTrackerFactory;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Component(
	immediate = true
)
public class FormNavigatorExtender {

	@Activate
	public void activate(BundleContext bundleContext) {
		_bundleContext = bundleContext;

		_serviceTracker = ServiceTrackerFactory.create(
			_bundleContext, FormNavigator.class,
			new FormNavigatorServiceTrackerCustomizer());

		_serviceTracker.open();
	}

	@Deactivate
	public void deactivate() {
		_serviceTracker.close();

		_serviceTracker = null;

		_bundleContext = null;
	}

	private BundleContext _bundleContext;

	@Reference
	private FormNavigatorRegistry _formNavigatorRegistry;

	private ServiceTracker<FormNavigator, FormNavigator> _serviceTracker;

	private class FormNavigatorServiceTrackerCustomizer
		implements ServiceTrackerCustomizer<FormNavigator, FormNavigator> {

		@Override
		public FormNavigator addingService(
			ServiceReference<FormNavigator> serviceReference) {

			// getService raises the bundle's use count for this service, and removedService
			// balances it with ungetService.
			FormNavigator formNavigator = _bundleContext.getService(
				serviceReference);

			_formNavigatorRegistry.addFormNavigator(formNavigator);

			return formNavigator;
		}

		@Override
		public void modifiedService(
			ServiceReference<FormNavigator> serviceReference,
			FormNavigator formNavigator) {

			// Removing first and then re-adding releases and re-acquires the service, so the use
			// count nets out and the registry entry is replaced.
			removedService(serviceReference, formNavigator);

			addingService(serviceReference);
		}

		@Override
		public void removedService(
			ServiceReference<FormNavigator> serviceReference,
			FormNavigator formNavigator) {

			String type = formNavigator.getType();

			_formNavigatorRegistry.removeFormNavigator(type);

			_bundleContext.ungetService(serviceReference);
		}

	}

}
