// Stand-in for the outside geocoding service: places a United States address from its parts.
package geocode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads an address written "street, city, state, zip" (any part may be missing; the state as
 * its two-letter code or its name) and places it:
 * - a city it knows (of the given state, if any) at the city's center;
 * - else a state it knows at the state's center;
 * - else a zip code at the center of the zip code's region (its first digit).
 * The parts below the one that placed the address (street, city, zip) move the point away from
 * that center by a fixed amount derived from their text, up to 0.02 degrees inside a city, 0.4
 * degrees inside a state and 1 degree inside a zip region, so different addresses get different
 * points and the same address always the same one. Returns null when no part can be placed.
 */
public class Gazetteer {

	/**
	 * Places an address from a fixed table of states, a few cities and the first digit of a zip
	 * code; a real geocoding service resolves the actual street address instead.
	 */
	public static Place locate(String address) {
		List<String> parts = new ArrayList<>();

		for (String part : address.split(",")) {
			part = part.trim().replaceAll("\\s+", " ");

			if (!part.isEmpty()) {
				parts.add(part);
			}
		}

		String zip = null;

		if (!parts.isEmpty() &&
			parts.get(parts.size() - 1).matches("\\d{5}(-\\d{4})?")) {

			zip = parts.remove(parts.size() - 1);
		}

		State state = null;

		if (!parts.isEmpty()) {
			state = _getState(parts.get(parts.size() - 1));

			if (state != null) {
				parts.remove(parts.size() - 1);
			}
		}

		String street = null;
		String city = null;

		if (parts.size() == 1) {
			if (Character.isDigit(parts.get(0).charAt(0))) {
				street = parts.get(0);
			}
			else {
				city = parts.get(0);
			}
		}
		else if (parts.size() > 1) {
			city = parts.remove(parts.size() - 1);
			street = String.join(", ", parts);
		}

		double latitude;
		double longitude;
		double spread;
		String detail;

		City knownCity = _getCity(city, state);

		if (knownCity != null) {
			latitude = knownCity.latitude;
			longitude = knownCity.longitude;
			spread = 0.02;
			detail = _join(street);
			state = knownCity.state;
		}
		else if (state != null) {
			latitude = state.latitude;
			longitude = state.longitude;
			spread = 0.4;
			detail = _join(street, city);
		}
		else if (zip != null) {
			double[] region = _ZIP_REGIONS[zip.charAt(0) - '0'];

			latitude = region[0];
			longitude = region[1];
			spread = 1.0;
			detail = _join(street, city, zip.substring(0, 5));
		}
		else {
			return null;
		}

		if (!detail.isEmpty()) {
			// The offset is a hash of the text, so the point repeats for the same address but does
			// not mark where the street lies.
			latitude += spread * _hash(detail, 17);
			longitude += spread * _hash(detail, 31);
		}

		// The formatted address is rebuilt from the input parts as given, not taken from a lookup.
		List<String> formattedParts = new ArrayList<>();

		if (street != null) {
			formattedParts.add(street);
		}

		if (city != null) {
			formattedParts.add(city);
		}

		String stateAndZip = _join(
			(state == null) ? null : state.code, zip).replace(',', ' ');

		if (!stateAndZip.isEmpty()) {
			formattedParts.add(stateAndZip);
		}

		formattedParts.add("USA");

		return new Place(
			String.join(", ", formattedParts), _round(latitude),
			_round(longitude));
	}

	public static class Place {

		public Place(String formattedAddress, double latitude, double longitude) {
			this.formattedAddress = formattedAddress;
			this.latitude = latitude;
			this.longitude = longitude;
		}

		public final String formattedAddress;
		public final double latitude;
		public final double longitude;

	}

	private static void _city(
		String name, String stateCode, double latitude, double longitude) {

		_cities.add(
			new City(name, _states.get(stateCode), latitude, longitude));
	}

	private static City _getCity(String name, State state) {
		if (name == null) {
			return null;
		}

		for (City city : _cities) {
			if (city.name.equalsIgnoreCase(name) &&
				((state == null) || (state == city.state))) {

				return city;
			}
		}

		return null;
	}

	private static State _getState(String name) {
		State state = _states.get(name.toUpperCase(Locale.ROOT));

		if (state != null) {
			return state;
		}

		for (State curState : _states.values()) {
			if (curState.name.equalsIgnoreCase(name)) {
				return curState;
			}
		}

		return null;
	}

	/**
	 * Returns a value in [-1, 1) from the text (FNV-1a over its lower case form, with a seed).
	 */
	private static double _hash(String text, int seed) {
		long hash = 0xcbf29ce484222325L ^ seed;

		for (char c : text.toLowerCase(Locale.ROOT).toCharArray()) {
			hash ^= c;
			hash *= 0x100000001b3L;
		}

		return ((hash >>> 11) / (double)(1L << 53)) * 2 - 1;
	}

	private static String _join(String... parts) {
		StringBuilder sb = new StringBuilder();

		for (String part : parts) {
			if (part == null) {
				continue;
			}

			if (sb.length() > 0) {
				sb.append(',');
			}

			sb.append(part);
		}

		return sb.toString();
	}

	private static double _round(double value) {
		return Math.round(value * 1000000) / 1000000.0;
	}

	private static void _state(
		String code, String name, double latitude, double longitude) {

		_states.put(code, new State(code, name, latitude, longitude));
	}

	/**
	 * The approximate centers of the ten zip code regions, by first digit.
	 */
	private static final double[][] _ZIP_REGIONS = {
		{42.0, -72.0}, {41.5, -76.0}, {37.0, -78.5}, {31.5, -84.5},
		{40.5, -84.5}, {45.0, -96.0}, {39.5, -94.5}, {32.0, -95.5},
		{39.0, -110.0}, {38.5, -121.0}
	};

	private static final List<City> _cities = new ArrayList<>();
	private static final Map<String, State> _states = new LinkedHashMap<>();

	static {
		_state("AL", "Alabama", 32.8, -86.8);
		_state("AK", "Alaska", 64.2, -152.5);
		_state("AZ", "Arizona", 34.3, -111.7);
		_state("AR", "Arkansas", 34.9, -92.4);
		_state("CA", "California", 37.2, -119.5);
		_state("CO", "Colorado", 39.0, -105.5);
		_state("CT", "Connecticut", 41.6, -72.7);
		_state("DE", "Delaware", 39.0, -75.5);
		_state("DC", "District of Columbia", 38.9, -77.0);
		_state("FL", "Florida", 28.6, -82.4);
		_state("GA", "Georgia", 32.7, -83.4);
		_state("HI", "Hawaii", 20.8, -156.3);
		_state("ID", "Idaho", 44.4, -114.6);
		_state("IL", "Illinois", 40.0, -89.2);
		_state("IN", "Indiana", 39.9, -86.3);
		_state("IA", "Iowa", 42.1, -93.5);
		_state("KS", "Kansas", 38.5, -98.4);
		_state("KY", "Kentucky", 37.5, -85.3);
		_state("LA", "Louisiana", 31.1, -92.0);
		_state("ME", "Maine", 45.4, -69.2);
		_state("MD", "Maryland", 39.0, -76.8);
		_state("MA", "Massachusetts", 42.3, -71.8);
		_state("MI", "Michigan", 44.3, -85.4);
		_state("MN", "Minnesota", 46.3, -94.3);
		_state("MS", "Mississippi", 32.7, -89.7);
		_state("MO", "Missouri", 38.4, -92.5);
		_state("MT", "Montana", 47.0, -109.6);
		_state("NE", "Nebraska", 41.5, -99.8);
		_state("NV", "Nevada", 39.3, -116.6);
		_state("NH", "New Hampshire", 43.7, -71.6);
		_state("NJ", "New Jersey", 40.2, -74.7);
		_state("NM", "New Mexico", 34.4, -106.1);
		_state("NY", "New York", 42.9, -75.5);
		_state("NC", "North Carolina", 35.6, -79.4);
		_state("ND", "North Dakota", 47.5, -100.5);
		_state("OH", "Ohio", 40.3, -82.8);
		_state("OK", "Oklahoma", 35.6, -97.5);
		_state("OR", "Oregon", 43.9, -120.6);
		_state("PA", "Pennsylvania", 40.9, -77.8);
		_state("RI", "Rhode Island", 41.7, -71.5);
		_state("SC", "South Carolina", 33.9, -80.9);
		_state("SD", "South Dakota", 44.4, -100.2);
		_state("TN", "Tennessee", 35.9, -86.4);
		_state("TX", "Texas", 31.5, -99.3);
		_state("UT", "Utah", 39.3, -111.7);
		_state("VT", "Vermont", 44.1, -72.7);
		_state("VA", "Virginia", 37.5, -78.9);
		_state("WA", "Washington", 47.4, -120.5);
		_state("WV", "West Virginia", 38.6, -80.6);
		_state("WI", "Wisconsin", 44.6, -89.9);
		_state("WY", "Wyoming", 43.0, -107.6);

		_city("New York", "NY", 40.7128, -74.006);
		_city("Buffalo", "NY", 42.8864, -78.8784);
		_city("Albany", "NY", 42.6526, -73.7562);
		_city("Los Angeles", "CA", 34.0522, -118.2437);
		_city("San Diego", "CA", 32.7157, -117.1611);
		_city("San Francisco", "CA", 37.7749, -122.4194);
		_city("San Jose", "CA", 37.3382, -121.8863);
		_city("Sacramento", "CA", 38.5816, -121.4944);
		_city("Diamond Bar", "CA", 34.0286, -117.8103);
		_city("Las Vegas", "NV", 36.1699, -115.1398);
		_city("Reno", "NV", 39.5296, -119.8138);
		_city("Carson City", "NV", 39.1638, -119.7674);
		_city("Chicago", "IL", 41.8781, -87.6298);
		_city("Houston", "TX", 29.7604, -95.3698);
		_city("Dallas", "TX", 32.7767, -96.797);
		_city("Austin", "TX", 30.2672, -97.7431);
		_city("San Antonio", "TX", 29.4241, -98.4936);
		_city("Phoenix", "AZ", 33.4484, -112.074);
		_city("Philadelphia", "PA", 39.9526, -75.1652);
		_city("Jacksonville", "FL", 30.3322, -81.6557);
		_city("Miami", "FL", 25.7617, -80.1918);
		_city("Columbus", "OH", 39.9612, -82.9988);
		_city("Indianapolis", "IN", 39.7684, -86.1581);
		_city("Seattle", "WA", 47.6062, -122.3321);
		_city("Portland", "OR", 45.5152, -122.6784);
		_city("Denver", "CO", 39.7392, -104.9903);
		_city("Washington", "DC", 38.9072, -77.0369);
		_city("Boston", "MA", 42.3601, -71.0589);
		_city("Nashville", "TN", 36.1627, -86.7816);
		_city("Atlanta", "GA", 33.749, -84.388);
		_city("Minneapolis", "MN", 44.9778, -93.265);
		_city("Detroit", "MI", 42.3314, -83.0458);
	}

	private static class City {

		public City(
			String name, State state, double latitude, double longitude) {

			this.name = name;
			this.state = state;
			this.latitude = latitude;
			this.longitude = longitude;
		}

		public final double latitude;
		public final double longitude;
		public final String name;
		public final State state;

	}

	private static class State {

		public State(
			String code, String name, double latitude, double longitude) {

			this.code = code;
			this.name = name;
			this.latitude = latitude;
			this.longitude = longitude;
		}

		public final String code;
		public final double latitude;
		public final double longitude;
		public final String name;

	}

}
