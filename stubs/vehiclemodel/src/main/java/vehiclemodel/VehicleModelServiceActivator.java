// Stand-in for the outside vehicle-model web service: starts and stops its server with the bundle.
package vehiclemodel;

import java.net.URI;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Serves on the port and path of the "vehiclemodel.ws.url" setting (a framework or system
 * property), the same setting the project's VehicleModelProvider calls; without it, on
 * http://localhost:8095/vehiclemodel.
 */
public class VehicleModelServiceActivator implements BundleActivator {

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		String url = bundleContext.getProperty(URL_KEY);

		if ((url == null) || url.isEmpty()) {
			url = DEFAULT_URL;
		}

		URI uri = URI.create(url);

		_vehicleModelService = new VehicleModelService(
			uri.getPort(), uri.getPath());

		_vehicleModelService.start();
	}

	@Override
	public void stop(BundleContext bundleContext) {
		_vehicleModelService.stop();
	}

	public static final String DEFAULT_URL =
		"http://localhost:8095/vehiclemodel";

	public static final String URL_KEY = "vehiclemodel.ws.url";

	private VehicleModelService _vehicleModelService;

}
