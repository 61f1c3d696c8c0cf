// Stand-in for the portal host: the Gogo commands that call the REST and GraphQL APIs the way a
// client would: rest (a method and a path, prints the status and the JSON), openapi (the OpenAPI
// description of the REST resources) and graphql (runs a query or a mutation, prints the result).
package portalhost.command;

import com.liferay.portal.vulcan.graphql.servlet.ServletData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.osgi.framework.BundleContext;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;

import portalhost.ServiceLookup;
import portalhost.graphql.GraphQLRunner;
import portalhost.rest.ResourceRoute;
import portalhost.rest.RestDispatcher;

@Component(
	property = {
		"osgi.command.function=graphql", "osgi.command.function=openapi",
		"osgi.command.function=rest", "osgi.command.scope=portal"
	},
	service = ApiCommands.class
)
public class ApiCommands {

	/**
	 * Runs a GraphQL query or mutation (the words are joined with spaces) against the schema of
	 * the ServletData service and prints the result.
	 */
	public String graphql(String... words) {
		try {
			ServletData servletData = ServiceLookup.get(ServletData.class);

			if (servletData == null) {
				return "ERROR: No GraphQL servlet data is registered";
			}

			return _graphQLRunner.run(servletData, String.join(" ", words));
		}
		catch (Throwable t) {
			return "ERROR: " + t;
		}
	}

	/**
	 * Prints the OpenAPI description the REST resources give at their openapi.json path.
	 */
	public String openapi() {
		for (Class<?> resourceClass : _restDispatcher.getResourceClasses()) {
			for (ResourceRoute resourceRoute :
					ResourceRoute.getResourceRoutes(resourceClass)) {

				String template = resourceRoute.getTemplate();

				if (template.endsWith("/openapi.{type}")) {
					String path =
						template.substring(0, template.length() - 6) + "json";

					if (resourceRoute.match(path) != null) {
						return _restDispatcher.dispatch(
							"GET", path, new LinkedHashMap<>(), null);
					}
				}
			}
		}

		return "ERROR: No REST resource gives an OpenAPI description";
	}

	/**
	 * Calls a REST path, e.g. rest GET /v1.0/claim?claimId=1, or rest GET /v1.0/claim claimId=1,
	 * or rest POST /v1.0/claim '{"claimStatus": "DRAFT", ...}'. An argument with = is a query
	 * parameter; one that starts with { or [ is the JSON body.
	 */
	public String rest(String method, String path, String... arguments) {
		try {
			Map<String, List<String>> parameters = new LinkedHashMap<>();
			String body = null;

			for (String argument : arguments) {
				String trimmed = argument.trim();

				if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
					body = trimmed;

					continue;
				}

				int index = argument.indexOf('=');

				if (index < 0) {
					return "ERROR: Neither name=value nor a JSON body: " +
						argument;
				}

				parameters.computeIfAbsent(
					argument.substring(0, index), key -> new ArrayList<>()
				).add(
					argument.substring(index + 1)
				);
			}

			return _restDispatcher.dispatch(
				method.toUpperCase(), path, parameters, body);
		}
		catch (Throwable t) {
			return "ERROR: " + t;
		}
	}

	@Activate
	protected void activate(BundleContext bundleContext) {
		_restDispatcher = new RestDispatcher(bundleContext);
	}

	private final GraphQLRunner _graphQLRunner = new GraphQLRunner();
	private RestDispatcher _restDispatcher;

}
