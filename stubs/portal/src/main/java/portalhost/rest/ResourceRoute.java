// Stand-in for the portal host: one JAX-RS resource method with its HTTP method and path
// template, found from the annotations on the resource class, its superclasses and interfaces (a
// method without JAX-RS annotations takes those of the method it overrides).
package portalhost.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.HttpMethod;
import javax.ws.rs.Path;

public class ResourceRoute {

	/**
	 * Returns the resource methods of the class, sorted by path template and HTTP method.
	 */
	public static List<ResourceRoute> getResourceRoutes(Class<?> clazz) {
		List<ResourceRoute> resourceRoutes = new ArrayList<>();

		String classPath = _getClassPath(clazz);

		for (Method method : clazz.getMethods()) {
			if (method.isBridge()) {
				continue;
			}

			Method annotatedMethod = _getAnnotatedMethod(clazz, method);

			if (annotatedMethod == null) {
				continue;
			}

			Path path = annotatedMethod.getAnnotation(Path.class);

			String template = classPath;

			if (path != null) {
				template = _join(classPath, path.value());
			}

			resourceRoutes.add(
				new ResourceRoute(
					clazz, _getHttpMethod(annotatedMethod), method,
					annotatedMethod, template));
		}

		// Routes are tried in this plain template-then-method order, so the first template that
		// matches wins; JAX-RS instead picks the most specific template, with more literal
		// characters first and then more template variables.
		resourceRoutes.sort(
			(route1, route2) -> {
				int value = route1._template.compareTo(route2._template);

				if (value != 0) {
					return value;
				}

				return route1._httpMethod.compareTo(route2._httpMethod);
			});

		return resourceRoutes;
	}

	/**
	 * The method whose annotations count: holds the parameter annotations.
	 */
	public Method getAnnotatedMethod() {
		return _annotatedMethod;
	}

	public String getHttpMethod() {
		return _httpMethod;
	}

	/**
	 * The public method to invoke on the resource object.
	 */
	public Method getMethod() {
		return _method;
	}

	public Class<?> getResourceClass() {
		return _resourceClass;
	}

	/**
	 * The path template without the regular expressions of its parameters, e.g.
	 * /v1.0/openapi.{type}.
	 */
	public String getTemplate() {
		return _TEMPLATE_PARAMETER_PATTERN.matcher(
			_template
		).replaceAll(
			"{$1}"
		);
	}

	/**
	 * Returns the values of the path parameters when the path matches the template, else null.
	 */
	public Map<String, String> match(String path) {
		Matcher matcher = _pattern.matcher(path);

		if (!matcher.matches()) {
			return null;
		}

		Map<String, String> pathParameters = new LinkedHashMap<>();

		for (int i = 0; i < _parameterNames.size(); i++) {
			// Values are captured exactly as they appear in the path, with no URL decoding, unlike
			// JAX-RS, which decodes @PathParam values unless the parameter is marked @Encoded.
			pathParameters.put(_parameterNames.get(i), matcher.group("p" + i));
		}

		return pathParameters;
	}

	private static Method _getAnnotatedMethod(Class<?> clazz, Method method) {
		if (clazz == null) {
			return null;
		}

		try {
			Method declaredMethod = clazz.getDeclaredMethod(
				method.getName(), method.getParameterTypes());

			if (_getHttpMethod(declaredMethod) != null) {
				return declaredMethod;
			}
		}
		catch (NoSuchMethodException nsme) {
		}

		Method annotatedMethod = _getAnnotatedMethod(
			clazz.getSuperclass(), method);

		if (annotatedMethod != null) {
			return annotatedMethod;
		}

		for (Class<?> interfaceClass : clazz.getInterfaces()) {
			annotatedMethod = _getAnnotatedMethod(interfaceClass, method);

			if (annotatedMethod != null) {
				return annotatedMethod;
			}
		}

		return null;
	}

	private static String _getClassPath(Class<?> clazz) {
		for (Class<?> current = clazz; current != null;
			 current = current.getSuperclass()) {

			Path path = current.getAnnotation(Path.class);

			if (path != null) {
				return _join("", path.value());
			}
		}

		return "";
	}

	private static String _getHttpMethod(Method method) {
		for (Annotation annotation : method.getAnnotations()) {
			HttpMethod httpMethod = annotation.annotationType().getAnnotation(
				HttpMethod.class);

			if (httpMethod != null) {
				return httpMethod.value();
			}
		}

		return null;
	}

	private static String _join(String path1, String path2) {
		String path = path1;

		if (!path2.startsWith("/")) {
			path = path + "/";
		}

		path = path + path2;

		if (path.endsWith("/") && (path.length() > 1)) {
			path = path.substring(0, path.length() - 1);
		}

		return path;
	}

	private ResourceRoute(
		Class<?> resourceClass, String httpMethod, Method method,
		Method annotatedMethod, String template) {

		_resourceClass = resourceClass;
		_httpMethod = httpMethod;
		_method = method;
		_annotatedMethod = annotatedMethod;
		_template = template;

		StringBuilder sb = new StringBuilder();

		Matcher matcher = _TEMPLATE_PARAMETER_PATTERN.matcher(template);

		int end = 0;

		while (matcher.find()) {
			sb.append(Pattern.quote(template.substring(end, matcher.start())));

			String regex = matcher.group(2);

			if (regex == null) {
				regex = "[^/]+";
			}

			sb.append("(?<p");
			sb.append(_parameterNames.size());
			sb.append(">");
			sb.append(regex.trim());
			sb.append(")");

			_parameterNames.add(matcher.group(1));

			end = matcher.end();
		}

		sb.append(Pattern.quote(template.substring(end)));

		_pattern = Pattern.compile(sb.toString());
	}

	private static final Pattern _TEMPLATE_PARAMETER_PATTERN = Pattern.compile(
		"\\{\\s*(\\w[\\w.-]*)\\s*(?::([^{}]*(?:\\{[^{}]*\\}[^{}]*)*))?\\}");

	private final Method _annotatedMethod;
	private final String _httpMethod;
	private final Method _method;
	private final List<String> _parameterNames = new ArrayList<>();
	private final Pattern _pattern;
	private final Class<?> _resourceClass;
	private final String _template;

}
