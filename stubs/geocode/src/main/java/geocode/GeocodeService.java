// Stand-in for the outside geocoding service: a small HTTP server on localhost.
package geocode;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers GET or POST on its path, with the address in the query parameter "address" (parts
 * separated by commas, spaces written as "+"; the parameter "key" is accepted and not checked):
 * {"status": "OK", "results": [{"formatted_address": ..., "geometry": {"location": {"lat": ...,
 * "lng": ...}, "location_type": "APPROXIMATE"}}]}. An address it cannot place, or an empty one,
 * gets {"status": "ZERO_RESULTS", "results": []}, a request without the parameter
 * {"status": "INVALID_REQUEST", "results": []}. Any other path gets 404.
 */
public class GeocodeService {

	public GeocodeService(int port, String path) {
		_port = port;
		_path = path;
	}

	public void start() throws IOException {
		_httpServer = HttpServer.create(
			new InetSocketAddress(InetAddress.getLoopbackAddress(), _port), 0);

		_httpServer.createContext(_path, this::_handle);

		_httpServer.start();
	}

	public void stop() {
		_httpServer.stop(0);
	}

	private void _handle(HttpExchange httpExchange) throws IOException {
		try (InputStream inputStream = httpExchange.getRequestBody()) {
			inputStream.readAllBytes();
		}

		String body = null;

		String method = httpExchange.getRequestMethod();

		if (httpExchange.getRequestURI(
			).getPath(
			).equals(
				_path
			) &&
			("GET".equals(method) || "POST".equals(method))) {

			body = _geocode(
				_getParameters(httpExchange.getRequestURI().getRawQuery()));
		}

		byte[] bytes = (body == null) ? new byte[0] :
			body.getBytes(StandardCharsets.UTF_8);

		httpExchange.getResponseHeaders().set(
			"Content-Type", "application/json; charset=UTF-8");

		httpExchange.sendResponseHeaders(
			(body == null) ? 404 : 200, (bytes.length == 0) ? -1 : bytes.length);

		try (OutputStream outputStream = httpExchange.getResponseBody()) {
			outputStream.write(bytes);
		}
	}

	private String _geocode(Map<String, String> parameters) {
		String address = parameters.get("address");

		if (address == null) {
			return "{\"status\":\"INVALID_REQUEST\",\"results\":[]}";
		}

		Gazetteer.Place place = Gazetteer.locate(address);

		if (place == null) {
			return "{\"status\":\"ZERO_RESULTS\",\"results\":[]}";
		}

		StringBuilder sb = new StringBuilder();

		sb.append("{\"status\":\"OK\",\"results\":[{\"formatted_address\":\"");
		sb.append(_escape(place.formattedAddress));
		sb.append("\",\"geometry\":{\"location\":{\"lat\":");
		sb.append(place.latitude);
		sb.append(",\"lng\":");
		sb.append(place.longitude);
		sb.append("},\"location_type\":\"APPROXIMATE\"}}]}");

		return sb.toString();
	}

	private String _escape(String string) {
		StringBuilder sb = new StringBuilder();

		for (char c : string.toCharArray()) {
			if ((c == '"') || (c == '\\')) {
				sb.append('\\');
				sb.append(c);
			}
			else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int)c));
			}
			else {
				sb.append(c);
			}
		}

		return sb.toString();
	}

	/**
	 * Decodes the query; "+" is a space and a malformed escape is kept as written.
	 */
	private Map<String, String> _getParameters(String query) {
		Map<String, String> parameters = new HashMap<>();

		if (query == null) {
			return parameters;
		}

		for (String pair : query.split("&")) {
			int index = pair.indexOf('=');

			if (index > 0) {
				parameters.put(
					_decode(pair.substring(0, index)),
					_decode(pair.substring(index + 1)));
			}
		}

		return parameters;
	}

	private String _decode(String string) {
		try {
			return URLDecoder.decode(string, StandardCharsets.UTF_8);
		}
		catch (IllegalArgumentException illegalArgumentException) {
			return string.replace('+', ' ');
		}
	}

	private HttpServer _httpServer;
	private final String _path;
	private final int _port;

}
