// Stand-in for the portal host: the REST part of the portal. Finds the JAX-RS resource services
// (property osgi.jaxrs.resource=true), matches the method and path against the path templates of
// their annotated methods, fills the parameters (query, path, context, the JSON body) and the
// @Context fields (the company), calls a fresh resource instance and writes what it returned as
// JSON after a status line. An exception the resource throws becomes an error status: NoSuch*
// 404, a bad argument 400, anything else 500.
package portalhost.rest;

import com.liferay.portal.kernel.model.Company;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.service.CompanyLocalServiceUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.net.URLDecoder;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceObjects;
import org.osgi.framework.ServiceReference;

import portalhost.portlet.HostData;

public class RestDispatcher {

	public RestDispatcher(BundleContext bundleContext) {
		_bundleContext = bundleContext;
	}

	/**
	 * Calls the resource method for the HTTP method and the path (which may carry a query string)
	 * and returns the status line and the JSON body.
	 */
	public String dispatch(
		String httpMethod, String path, Map<String, List<String>> parameters,
		String body) {

		Map<String, List<String>> queryParameters = new LinkedHashMap<>();

		int index = path.indexOf('?');

		if (index >= 0) {
			_addQueryParameters(queryParameters, path.substring(index + 1));

			path = path.substring(0, index);
		}

		queryParameters.putAll(parameters);

		boolean pathFound = false;

		for (ServiceReference<?> serviceReference : _getServiceReferences()) {
			Class<?> resourceClass = _getResourceClass(serviceReference);

			if (resourceClass == null) {
				continue;
			}

			for (ResourceRoute resourceRoute :
					ResourceRoute.getResourceRoutes(resourceClass)) {

				Map<String, String> pathParameters = resourceRoute.match(path);

				if (pathParameters == null) {
					continue;
				}

				pathFound = true;

				// A HEAD or OPTIONS request only reaches a method declared for that verb here,
				// unlike JAX-RS, which serves HEAD with the GET method when no HEAD method exists
				// and answers OPTIONS automatically.
				if (resourceRoute.getHttpMethod(
					).equalsIgnoreCase(
						httpMethod
					)) {

					return _invoke(
						serviceReference, resourceRoute, pathParameters,
						queryParameters, body);
				}
			}
		}

		if (pathFound) {
			return _error(
				405, "Method Not Allowed",
				"No " + httpMethod + " operation at " + path, null);
		}

		return _error(404, "Not Found", "No resource at " + path, null);
	}

	/**
	 * Returns the resource classes of the resource services.
	 */
	public List<Class<?>> getResourceClasses() {
		List<Class<?>> resourceClasses = new ArrayList<>();

		for (ServiceReference<?> serviceReference : _getServiceReferences()) {
			Class<?> resourceClass = _getResourceClass(serviceReference);

			if (resourceClass != null) {
				resourceClasses.add(resourceClass);
			}
		}

		return resourceClasses;
	}

	private void _addQueryParameters(
		Map<String, List<String>> queryParameters, String queryString) {

		for (String pair : queryString.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}

			int index = pair.indexOf('=');

			String name = pair;
			String value = "";

			if (index >= 0) {
				name = pair.substring(0, index);
				value = pair.substring(index + 1);
			}

			queryParameters.computeIfAbsent(
				URLDecoder.decode(name, StandardCharsets.UTF_8),
				key -> new ArrayList<>()
			).add(
				URLDecoder.decode(value, StandardCharsets.UTF_8)
			);
		}
	}

	private String _error(
		int status, String reason, String title, Throwable throwable) {

		Map<String, Object> error = new LinkedHashMap<>();

		error.put("status", status);
		error.put("title", title);

		if (throwable != null) {
			error.put("type", throwable.getClass().getSimpleName());
		}

		return "HTTP " + status + " " + reason + "\n" + JSONBeans.write(error);
	}

	private Object _getContextValue(Class<?> type) throws Exception {
		if (type == Company.class) {
			long companyId = CompanyThreadLocal.getCompanyId();

			if (companyId == 0) {
				companyId = HostData.getDefaultCompanyId();
			}

			return CompanyLocalServiceUtil.getCompany(companyId);
		}

		return null;
	}

	private Class<?> _getResourceClass(ServiceReference<?> serviceReference) {
		String componentName = (String)serviceReference.getProperty(
			"component.name");

		if (componentName == null) {
			return null;
		}

		try {
			return serviceReference.getBundle().loadClass(componentName);
		}
		catch (ClassNotFoundException cnfe) {
			return null;
		}
	}

	private List<ServiceReference<?>> _getServiceReferences() {
		List<ServiceReference<?>> serviceReferences = new ArrayList<>();

		try {
			ServiceReference<?>[] array =
				_bundleContext.getAllServiceReferences(
					null, "(osgi.jaxrs.resource=true)");

			if (array != null) {
				for (ServiceReference<?> serviceReference : array) {
					serviceReferences.add(serviceReference);
				}
			}
		}
		catch (InvalidSyntaxException ise) {
			throw new IllegalStateException(ise);
		}

		return serviceReferences;
	}

	private void _injectContextFields(Object resource) throws Exception {
		for (Class<?> clazz = resource.getClass(); clazz != null;
			 clazz = clazz.getSuperclass()) {

			for (Field field : clazz.getDeclaredFields()) {
				if (!field.isAnnotationPresent(Context.class)) {
					continue;
				}

				Object value = _getContextValue(field.getType());

				if (value != null) {
					field.setAccessible(true);

					field.set(resource, value);
				}
			}
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private String _invoke(
		ServiceReference<?> serviceReference, ResourceRoute resourceRoute,
		Map<String, String> pathParameters,
		Map<String, List<String>> queryParameters, String body) {

		ServiceObjects serviceObjects = _bundleContext.getServiceObjects(
			serviceReference);

		Object resource = serviceObjects.getService();

		if (resource == null) {
			return _error(
				503, "Service Unavailable",
				"The resource " + resourceRoute.getResourceClass().getName() +
					" is not available",
				null);
		}

		try {
			_injectContextFields(resource);

			Method method = resourceRoute.getMethod();

			Object[] arguments = new Object[method.getParameterCount()];

			Annotation[][] parameterAnnotations =
				resourceRoute.getAnnotatedMethod(
				).getParameterAnnotations();

			for (int i = 0; i < arguments.length; i++) {
				Class<?> parameterType = method.getParameterTypes()[i];

				String name = null;
				boolean notNull = false;

				for (Annotation annotation : parameterAnnotations[i]) {
					if (annotation instanceof Context) {
						name = "";

						arguments[i] = _getContextValue(parameterType);
					}
					else if (annotation instanceof NotNull) {
						notNull = true;
					}
					else if (annotation instanceof PathParam) {
						name = ((PathParam)annotation).value();

						arguments[i] = JSONBeans.toBean(
							pathParameters.get(name), parameterType);
					}
					else if (annotation instanceof QueryParam) {
						name = ((QueryParam)annotation).value();

						List<String> values = queryParameters.get(name);

						// An absent query parameter leaves the argument null because @DefaultValue
						// is never read here, whereas JAX-RS fills in the @DefaultValue value when
						// the parameter is missing.
						if ((values != null) && !values.isEmpty()) {
							arguments[i] = JSONBeans.toBean(
								values.get(0), parameterType);
						}
					}
				}

				if ((name == null) && (body != null)) {
					name = "body";

					arguments[i] = JSONBeans.toBean(body, parameterType);
				}

				if (notNull && (arguments[i] == null)) {
					return _error(
						400, "Bad Request",
						"The parameter " + name + " must not be null", null);
				}
			}

			Object result = method.invoke(resource, arguments);

			if (result instanceof Response) {
				Response response = (Response)result;

				Object entity = response.getEntity();

				if (!(entity instanceof String)) {
					entity = JSONBeans.write(entity);
				}

				return "HTTP " + response.getStatus() + " " +
					response.getStatusInfo(
					).getReasonPhrase() + "\n" + entity;
			}

			if ((result == null) && (method.getReturnType() == void.class)) {
				return "HTTP 204 No Content";
			}

			// A null result from a non-void method is written as a 200 response with a JSON body
			// here, unlike JAX-RS, which answers 204 No Content for any null return value.
			return "HTTP 200 OK\n" + JSONBeans.write(result);
		}
		catch (InvocationTargetException ite) {
			return _toError(ite.getCause());
		}
		catch (Exception e) {
			return _toError(e);
		}
		finally {
			serviceObjects.ungetService(resource);
		}
	}

	private String _toError(Throwable throwable) {
		String name = throwable.getClass().getSimpleName();

		if (name.startsWith("NoSuch")) {
			return _error(404, "Not Found", throwable.getMessage(), throwable);
		}

		if (name.equals("PrincipalException")) {
			return _error(403, "Forbidden", throwable.getMessage(), throwable);
		}

		if ((throwable instanceof IllegalArgumentException) ||
			(throwable instanceof org.json.JSONException) ||
			(throwable instanceof java.time.DateTimeException)) {

			return _error(
				400, "Bad Request", throwable.getMessage(), throwable);
		}

		return _error(
			500, "Internal Server Error", String.valueOf(throwable),
			throwable);
	}

	private final BundleContext _bundleContext;

}
