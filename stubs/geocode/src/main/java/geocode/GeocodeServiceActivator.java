// Stand-in for the outside geocoding service: starts and stops its server with the bundle.
package geocode;

import java.net.URI;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Serves on the port and path of the "geocode.url" setting (a framework or system property), the
 * same setting the project's GoogleMapsAPIRequest reads to replace the Google geocoding URL;
 * without it, on http://localhost:8096/maps/api/geocode/json.
 */
public class GeocodeServiceActivator implements BundleActivator {

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		String url = bundleContext.getProperty(URL_KEY);

		if ((url == null) || url.isEmpty()) {
			url = DEFAULT_URL;
		}

		URI uri = URI.create(url);

		_geocodeService = new GeocodeService(uri.getPort(), uri.getPath());

		_geocodeService.start();
	}

	@Override
	public void stop(BundleContext bundleContext) {
		_geocodeService.stop();
	}

	public static final String DEFAULT_URL =
		"http://localhost:8096/maps/api/geocode/json";

	public static final String URL_KEY = "geocode.url";

	private GeocodeService _geocodeService;

}
