// Stand-in for the outside vehicle-model web service: a small HTTP server on localhost.
package vehiclemodel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Answers, under its base path:
 * GET /makes: {"makes": [{"name": "Ford", "value": "Ford"}, ...]}
 * GET /models: {"models": [{"make": ..., "name": ..., "value": ..., "firstYear": ...,
 * "lastYear": ...}, ...]}, narrowed by the optional query parameters make (the make's value),
 * year (models built in that model year) and value (the model's form value).
 * Anything else gets 404.
 */
public class VehicleModelService {

	public VehicleModelService(int port, String basePath) {
		_port = port;
		_basePath = basePath;
	}

	public void start() throws IOException {
		_httpServer = HttpServer.create(
			new InetSocketAddress(InetAddress.getLoopbackAddress(), _port), 0);

		_httpServer.createContext(_basePath, this::_handle);

		_httpServer.start();
	}

	public void stop() {
		_httpServer.stop(0);
	}

	private void _handle(HttpExchange httpExchange) throws IOException {
		String path = httpExchange.getRequestURI().getPath().substring(
			_basePath.length());

		Map<String, String> parameters = _getParameters(
			httpExchange.getRequestURI().getRawQuery());

		String body = null;

		if ("GET".equals(httpExchange.getRequestMethod())) {
			if (path.equals("/makes")) {
				body = _toJSON("makes", VehicleModels.getMakes());
			}
			else if (path.equals("/models")) {
				body = _toJSON("models", _filter(parameters));
			}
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

	private List<VehicleModels.Model> _filter(Map<String, String> parameters) {
		String make = parameters.get("make");
		String year = parameters.get("year");
		String value = parameters.get("value");

		return VehicleModels.getModels(
		).stream(
		).filter(
			model -> (make == null) || model.make.equals(make)
		).filter(
			model -> (year == null) || model.isBuiltIn(Integer.parseInt(year))
		).filter(
			model -> (value == null) || model.value.equals(value)
		).collect(
			Collectors.toList()
		);
	}

	private Map<String, String> _getParameters(String query) {
		Map<String, String> parameters = new HashMap<>();

		if (query == null) {
			return parameters;
		}

		for (String pair : query.split("&")) {
			int index = pair.indexOf('=');

			if (index > 0) {
				parameters.put(
					URLDecoder.decode(
						pair.substring(0, index), StandardCharsets.UTF_8),
					URLDecoder.decode(
						pair.substring(index + 1), StandardCharsets.UTF_8));
			}
		}

		return parameters;
	}

	private String _toJSON(String key, List<? extends VehicleModels.Item> items) {
		return items.stream(
		).map(
			VehicleModels.Item::toJSON
		).collect(
			Collectors.joining(",", "{\"" + key + "\":[", "]}")
		);
	}

	private final String _basePath;
	private HttpServer _httpServer;
	private final int _port;

}
