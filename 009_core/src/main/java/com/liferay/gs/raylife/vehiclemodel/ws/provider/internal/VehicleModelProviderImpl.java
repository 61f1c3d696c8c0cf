/*
 * Supplies vehicle models by fetching JSON over HTTP. Each public lookup builds a path, and
 * _getModels sends a GET to the configured base URL plus that path, then turns the response's
 * model entries into VehicleModel objects. activate chooses the base URL and runs again on every
 * configuration change. The URL is held in a volatile field so request threads see the latest
 * value. Any transport, status or parsing failure reaches the caller as a PortalException.
 */
package com.liferay.gs.raylife.vehiclemodel.ws.provider.internal;

import com.liferay.gs.raylife.vehiclemodel.ws.model.VehicleModel;
import com.liferay.gs.raylife.vehiclemodel.ws.provider.VehicleModelProvider;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.osgi.framework.BundleContext;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Modified;

/**
 * Calls the vehicle-model web service over HTTP. Its base URL is the "vehiclemodel.ws.url"
 * setting: the component's configuration wins, then the framework or system property, then
 * DEFAULT_URL. The service answers GET {url}/models, optionally filtered by the query parameters
 * make, year and value, with {"models": [{"name": ..., "value": ...}, ...]}.
 */
@Component(
	configurationPid = "com.liferay.gs.raylife.vehiclemodel.ws",
	service = VehicleModelProvider.class
)
public class VehicleModelProviderImpl implements VehicleModelProvider {

	public static final String DEFAULT_URL =
		"http://localhost:8095/vehiclemodel";

	public static final String URL_KEY = "vehiclemodel.ws.url";

	/**
	 * The value is URL-encoded as UTF-8 before it joins the query, so a value such as "Civic EX"
	 * is sent as "Civic+EX".
	 */
	@Override
	public VehicleModel fetchModelFromValue(String value)
		throws PortalException {

		// Values are unique in the service, so the filtered list has at most one model.
		List<VehicleModel> vehicleModels = _getModels(
			"/models?value=" + URLEncoder.encode(value, StandardCharsets.UTF_8));

		// An empty list means the service knows no model with this value, which the interface
		// reports as null rather than as an exception.
		if (vehicleModels.isEmpty()) {
			return null;
		}

		return vehicleModels.get(0);
	}

	@Override
	public List<VehicleModel> getAll() throws PortalException {
		return _getModels("/models");
	}

	@Activate
	@Modified
	protected void activate(
		BundleContext bundleContext, Map<String, Object> properties) {

		Object url = properties.get(URL_KEY);

		if (Validator.isNull(url)) {
			url = bundleContext.getProperty(URL_KEY);
		}

		if (Validator.isNull(url)) {
			url = DEFAULT_URL;
		}

		_url = String.valueOf(url);
	}

	private List<VehicleModel> _getModels(String path) throws PortalException {
		// _url is read once here, so one request uses a single base URL even if activate runs
		// while it is in flight.
		String url = _url + path;

		try {
			HttpURLConnection httpURLConnection =
				(HttpURLConnection)new URL(url).openConnection();

			httpURLConnection.setConnectTimeout(_TIMEOUT);
			httpURLConnection.setReadTimeout(_TIMEOUT);

			String body;

			try {
				int responseCode = httpURLConnection.getResponseCode();

				// A non-200 answer throws before the body is read. This PortalException is neither
				// an IOException nor a JSONException, so the catch below lets it through
				// unchanged.
				if (responseCode != HttpURLConnection.HTTP_OK) {
					throw new PortalException(
						"Vehicle model service answered " + responseCode +
							" to " + url);
				}

				try (InputStream inputStream =
						httpURLConnection.getInputStream()) {

					body = StringUtil.read(inputStream);
				}
			}
			finally {
				// disconnect runs on success and failure alike, after the body has been read into
				// a string.
				httpURLConnection.disconnect();
			}

			JSONArray modelsJSONArray = JSONFactoryUtil.createJSONObject(
				body
			).getJSONArray(
				"models"
			);

			List<VehicleModel> vehicleModels = new ArrayList<>();

			for (int i = 0; i < modelsJSONArray.length(); i++) {
				JSONObject modelJSONObject = modelsJSONArray.getJSONObject(i);

				vehicleModels.add(
					new VehicleModel(
						modelJSONObject.getString("name"),
						modelJSONObject.getString("value")));
			}

			return vehicleModels;
		}
		catch (IOException | JSONException e) {
			throw new PortalException(
				"Unable to read vehicle models from " + url, e);
		}
	}

	/**
	 * Milliseconds, applied separately to connecting and to reading: 30 seconds each.
	 */
	private static final int _TIMEOUT = 30000;

	private volatile String _url;

}
