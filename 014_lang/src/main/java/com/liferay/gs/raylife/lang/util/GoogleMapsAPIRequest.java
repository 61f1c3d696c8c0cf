/*
 * Geocodes an address through the Google geocoding web service in three steps that the caller runs
 * in order. buildGeocodeURL turns an Address into a request URL carrying the encoded address and
 * the API key from getAPIKey. getAPIResponse posts to that URL and parses the body into JSON, and
 * fetchLatitudeLongitudeFromJSONResponse pulls the first result's coordinates out of that JSON.
 * The methods are static and share no mutable state. When the base URL is the Google geocoding
 * one, a "geocode.url" bundle property can send the requests elsewhere.
 */
package com.liferay.gs.raylife.lang.util;

import com.liferay.gs.raylife.core.util.URLBuilderUtil;
import com.liferay.gs.raylife.lang.util.dto.Address;
import com.liferay.gs.raylife.lang.util.dto.Pair;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONException;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.PrefsPropsUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.portlet.PortletPreferences;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class GoogleMapsAPIRequest {

	public static URL buildGeocodeURL(Address address, String baseURL)
		throws MalformedURLException {

		// A null address yields a null URL rather than an exception.
		if (Objects.isNull(address)) {
			return null;
		}

		Map<String, String> parameterMap = new HashMap<>();

		String addressURL = AddressURLUtil.buildAddressURL(address);

		parameterMap.put("address", addressURL);
		parameterMap.put("key", getAPIKey());

		String url = URLBuilderUtil.buildURL(
			_getGeocodeBaseURL(baseURL), parameterMap);

		return new URL(url);
	}

	public static Pair<Double> fetchLatitudeLongitudeFromJSONResponse(
		JSONObject jsonObject) {

		// The pair keeps (0.0, 0.0) on every early exit: a status other than OK (ignoring case),
		// or a first result without geometry or location.
		Pair<Double> latLongPair = new Pair<Double>(0.0, 0.0);

		String status = jsonObject.getString("status");

		if (!StringUtil.equalsIgnoreCase(status, "OK")) {
			return latLongPair;
		}

		JSONArray resultsJSONArray = jsonObject.getJSONArray("results");

		// Only the first result is read, and any further matches in the results array are ignored.
		JSONObject geometryJSON = resultsJSONArray.getJSONObject(
			0
		).getJSONObject(
			"geometry"
		);

		if (Objects.isNull(geometryJSON)) {
			return latLongPair;
		}

		JSONObject locationJSON = geometryJSON.getJSONObject("location");

		if (Objects.isNull(locationJSON)) {
			return latLongPair;
		}

		double latitude = locationJSON.getDouble("lat");
		double longitude = locationJSON.getDouble("lng");

		latLongPair.setFirst(latitude);
		latLongPair.setSecond(longitude);

		return latLongPair;
	}

	/**
	 * The googleMapsAPIKey preference of the default company wins; when it is absent or empty, the
	 * portal property map.google.maps.api.key is used instead.
	 */
	public static String getAPIKey() {
		long defaultCompanyId = PortalUtil.getDefaultCompanyId();

		PortletPreferences companyPortletPreferences =
			PrefsPropsUtil.getPreferences(defaultCompanyId);

		String mapsAPIKey = companyPortletPreferences.getValue(
			"googleMapsAPIKey", null);

		if (Validator.isNull(mapsAPIKey)) {
			mapsAPIKey = PrefsPropsUtil.getString("map.google.maps.api.key");
		}

		return mapsAPIKey;
	}

	public static JSONObject getAPIResponse(URL url)
		throws IOException, JSONException {

		JSONObject jsonResponse = JSONFactoryUtil.createJSONObject();

		HttpURLConnection httpURLConnection =
			(HttpURLConnection)url.openConnection();

		// The request is a POST with an empty body: fixed-length streaming of 0 bytes together
		// with setDoOutput sends Content-Length 0, and nothing is written to the output stream.
		httpURLConnection.setRequestMethod("POST");

		httpURLConnection.setReadTimeout(30000);

		httpURLConnection.setFixedLengthStreamingMode(0);

		httpURLConnection.setDoOutput(true);

		// Asking for the response code sends the request.
		int responseCode = httpURLConnection.getResponseCode();

		// Any non-200 status returns an empty JSON object, which has no OK status, so
		// fetchLatitudeLongitudeFromJSONResponse falls back to (0.0, 0.0).
		if (responseCode != HttpURLConnection.HTTP_OK) {
			if (_log.isDebugEnabled()) {
				StringBundler sb = new StringBundler(5);

				sb.append("Response code: [");
				sb.append(responseCode);
				sb.append("] Response: [");
				sb.append(httpURLConnection.getResponseMessage());
				sb.append("]");

				_log.debug(sb.toString());
			}

			httpURLConnection.disconnect();

			return jsonResponse;
		}

		StringBundler urlResponse = new StringBundler();

		try (InputStreamReader inputStreamReader = new InputStreamReader(
				httpURLConnection.getInputStream());
			BufferedReader bufferedReader = new BufferedReader(
				inputStreamReader)) {

			String line = null;

			// readLine strips line breaks, so the lines are joined directly; JSON treats those
			// breaks as whitespace, so parsing is unaffected.
			while ((line = bufferedReader.readLine()) != null) {
				urlResponse.append(line);
			}
		}
		finally {
			// The disconnect runs whether reading succeeds or throws.
			httpURLConnection.disconnect();
		}

		return JSONFactoryUtil.createJSONObject(urlResponse.toString(
		).trim());
	}

	/**
	 * _getGeocodeBaseURL compares against this exact string to decide whether the geocode.url
	 * property may replace it.
	 */
	public static final String GOOGLE_API_GEOCODE_JSON_BASE_URL =
		"https://maps.googleapis.com/maps/api/geocode/json";

	public static final String GOOGLE_API_MAP_JS =
		"https://maps.googleapis.com/maps/api/js";

	/**
	 * Returns the "geocode.url" setting in place of the Google geocoding base URL; any other base
	 * URL, or the Google one without the setting, is returned as given.
	 */
	private static String _getGeocodeBaseURL(String baseURL) {
		if (!GOOGLE_API_GEOCODE_JSON_BASE_URL.equals(baseURL)) {
			return baseURL;
		}

		// The bundle context reads the framework properties, then the system properties.

		Bundle bundle = FrameworkUtil.getBundle(GoogleMapsAPIRequest.class);

		String geocodeURL = bundle.getBundleContext().getProperty("geocode.url");

		if (Validator.isNull(geocodeURL)) {
			return baseURL;
		}

		return geocodeURL;
	}

	private static Log _log = LogFactoryUtil.getLog(
		GoogleMapsAPIRequest.class);

}
