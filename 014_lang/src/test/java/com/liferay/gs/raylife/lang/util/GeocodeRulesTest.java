package com.liferay.gs.raylife.lang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.liferay.gs.raylife.lang.util.dto.Address;
import com.liferay.gs.raylife.lang.util.dto.Pair;
import com.liferay.portal.kernel.json.JSONFactoryUtil;

import java.lang.reflect.Method;

import org.junit.Test;

public class GeocodeRulesTest {

	@Test
	public void testAddressAndGeocodeURL() throws Exception {

		// Blank parts are left out and inner spaces become "+".

		assertEquals(
			"1+Main+St,+Springfield,+IL",
			AddressURLUtil.buildAddressURL(
				new Address(" 1 Main St ", "Springfield", "IL", "")));
		assertEquals("", AddressURLUtil.buildAddressURL(null));
		assertNull(
			GoogleMapsAPIRequest.buildGeocodeURL(
				null, GoogleMapsAPIRequest.GOOGLE_API_GEOCODE_JSON_BASE_URL));

		// The geocode.url setting (a system property outside OSGi) replaces only the Google
		// geocoding server.

		Method method = GoogleMapsAPIRequest.class.getDeclaredMethod(
			"_getGeocodeBaseURL", String.class);

		method.setAccessible(true);

		String googleURL = GoogleMapsAPIRequest.GOOGLE_API_GEOCODE_JSON_BASE_URL;

		assertEquals(googleURL, method.invoke(null, googleURL));

		System.setProperty(GoogleMapsAPIRequest.GEOCODE_URL_KEY, "http://localhost:8096/geocode");

		try {
			assertEquals("http://localhost:8096/geocode", method.invoke(null, googleURL));
			assertEquals("http://other/geocode", method.invoke(null, "http://other/geocode"));
		}
		finally {
			System.clearProperty(GoogleMapsAPIRequest.GEOCODE_URL_KEY);
		}
	}

	@Test
	public void testLatitudeLongitudeOnlyFromAnOKAnswer() throws Exception {
		Pair<Double> pair =
			GoogleMapsAPIRequest.fetchLatitudeLongitudeFromJSONResponse(
				JSONFactoryUtil.createJSONObject(
					"{\"status\": \"ok\", \"results\": [{\"geometry\": " +
						"{\"location\": {\"lat\": 39.78, \"lng\": -89.65}}}, " +
							"{\"geometry\": {\"location\": {\"lat\": 1, \"lng\": 2}}}]}"));

		assertEquals(39.78, pair.getFirst(), 0);
		assertEquals(-89.65, pair.getSecond(), 0);

		for (String answer : new String[] {
				"{\"status\": \"ZERO_RESULTS\", \"results\": []}",
				"{\"status\": \"OK\", \"results\": [{}]}",
				"{\"status\": \"OK\", \"results\": [{\"geometry\": {}}]}"
			}) {

			pair = GoogleMapsAPIRequest.fetchLatitudeLongitudeFromJSONResponse(
				JSONFactoryUtil.createJSONObject(answer));

			assertEquals(answer, 0.0, pair.getFirst(), 0);
			assertEquals(answer, 0.0, pair.getSecond(), 0);
		}
	}

}
