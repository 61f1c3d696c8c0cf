// Stand-in for the portal host: the OpenAPI description (3.0, JSON; JSON is also YAML) of the
// resource classes, from their JAX-RS and swagger annotations: the paths with their operations and
// parameters, and a schema per bean the operations take or return.
package portalhost.rest;

import com.liferay.portal.vulcan.pagination.Page;
import com.liferay.portal.vulcan.resource.OpenAPIResource;

import io.swagger.v3.oas.annotations.OpenAPIDefinition;
import io.swagger.v3.oas.annotations.info.Info;
import io.swagger.v3.oas.annotations.tags.Tag;
import io.swagger.v3.oas.annotations.tags.Tags;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.ServletConfig;

import javax.validation.constraints.NotNull;

import javax.ws.rs.Consumes;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.osgi.service.component.annotations.Component;

@Component(service = OpenAPIResource.class)
public class OpenAPIResourceImpl implements OpenAPIResource {

	@Override
	public Response getOpenAPI(
			Application application, HttpHeaders httpHeaders,
			Set<Class<?>> resourceClasses, ServletConfig servletConfig,
			String type, UriInfo uriInfo)
		throws Exception {

		Map<String, Object> openAPI = new LinkedHashMap<>();

		openAPI.put("openapi", "3.0.1");
		openAPI.put("info", _getInfo(resourceClasses));

		Map<String, Map<String, Object>> paths = new TreeMap<>();
		Map<String, Object> schemas = new TreeMap<>();

		for (Class<?> resourceClass : resourceClasses) {
			for (ResourceRoute resourceRoute :
					ResourceRoute.getResourceRoutes(resourceClass)) {

				Map<String, Object> operations = paths.computeIfAbsent(
					resourceRoute.getTemplate(), key -> new TreeMap<>());

				operations.put(
					resourceRoute.getHttpMethod(
					).toLowerCase(),
					_getOperation(resourceRoute, schemas));
			}
		}

		openAPI.put("paths", paths);
		openAPI.put("components", Map.of("schemas", schemas));

		String mediaType = "application/json";

		if ("yaml".equals(type)) {
			mediaType = "application/yaml";
		}

		return new EntityResponse(200, JSONBeans.write(openAPI), mediaType);
	}

	private Map<String, Object> _getContent(
		String[] mediaTypes, Map<String, Object> schema) {

		Map<String, Object> content = new LinkedHashMap<>();

		for (String mediaType : mediaTypes) {
			if (schema == null) {
				content.put(mediaType, Map.of());
			}
			else {
				content.put(mediaType, Map.of("schema", schema));
			}
		}

		return content;
	}

	private Map<String, Object> _getInfo(Set<Class<?>> resourceClasses) {
		Map<String, Object> info = new LinkedHashMap<>();

		for (Class<?> resourceClass : resourceClasses) {
			OpenAPIDefinition openAPIDefinition = resourceClass.getAnnotation(
				OpenAPIDefinition.class);

			if (openAPIDefinition != null) {
				Info annotationInfo = openAPIDefinition.info();

				info.put("description", annotationInfo.description());
				info.put("title", annotationInfo.title());
				info.put("version", annotationInfo.version());
			}
		}

		return info;
	}

	private Map<String, Object> _getOperation(
		ResourceRoute resourceRoute, Map<String, Object> schemas) {

		Method method = resourceRoute.getAnnotatedMethod();

		Map<String, Object> operation = new LinkedHashMap<>();

		operation.put("operationId", method.getName());

		List<String> tags = new ArrayList<>();

		// Only @Tags is read from the method's swagger annotations, so summaries and descriptions
		// from @Operation or @Parameter never reach the description, unlike the swagger-generated
		// one the portal serves.
		Tags tagsAnnotation = method.getAnnotation(Tags.class);

		if (tagsAnnotation != null) {
			for (Tag tag : tagsAnnotation.value()) {
				tags.add(tag.name());
			}
		}

		if (!tags.isEmpty()) {
			operation.put("tags", tags);
		}

		List<Map<String, Object>> parameters = new ArrayList<>();

		Annotation[][] parameterAnnotations = method.getParameterAnnotations();
		Type[] parameterTypes = method.getGenericParameterTypes();

		for (int i = 0; i < parameterTypes.length; i++) {
			Map<String, Object> parameter = new LinkedHashMap<>();

			boolean context = false;
			boolean required = false;

			for (Annotation annotation : parameterAnnotations[i]) {
				if (annotation instanceof QueryParam) {
					parameter.put("name", ((QueryParam)annotation).value());
					parameter.put("in", "query");
				}
				else if (annotation instanceof PathParam) {
					parameter.put("name", ((PathParam)annotation).value());
					parameter.put("in", "path");

					required = true;
				}
				else if (annotation instanceof Context) {
					context = true;
				}
				else if (annotation instanceof NotNull) {
					required = true;
				}
			}

			if (context) {
				continue;
			}

			if (parameter.isEmpty()) {
				Consumes consumes = method.getAnnotation(Consumes.class);

				String[] mediaTypes = {"application/json"};

				if (consumes != null) {
					mediaTypes = consumes.value();
				}

				operation.put(
					"requestBody",
					Map.of(
						"content",
						_getContent(
							mediaTypes, _getSchema(parameterTypes[i], schemas))));

				continue;
			}

			if (required) {
				parameter.put("required", true);
			}

			parameter.put("schema", _getSchema(parameterTypes[i], schemas));

			parameters.add(parameter);
		}

		if (!parameters.isEmpty()) {
			operation.put("parameters", parameters);
		}

		Produces produces = method.getAnnotation(Produces.class);

		String[] mediaTypes = {"application/json"};

		if (produces != null) {
			mediaTypes = produces.value();
		}

		Map<String, Object> schema = null;

		if (method.getReturnType() != Response.class) {
			schema = _getSchema(method.getGenericReturnType(), schemas);
		}

		operation.put(
			"responses",
			Map.of(
				"default",
				Map.of(
					"description", "default response", "content",
					_getContent(mediaTypes, schema))));

		return operation;
	}

	private Map<String, Object> _getSchema(
		Type type, Map<String, Object> schemas) {

		Class<?> clazz = _getRawClass(type);

		if (clazz == String.class) {
			return Map.of("type", "string");
		}

		if ((clazz == Long.class) || (clazz == long.class)) {
			return Map.of("type", "integer", "format", "int64");
		}

		if ((clazz == Integer.class) || (clazz == int.class)) {
			return Map.of("type", "integer", "format", "int32");
		}

		if ((clazz == Double.class) || (clazz == double.class)) {
			return Map.of("type", "number", "format", "double");
		}

		if ((clazz == Boolean.class) || (clazz == boolean.class)) {
			return Map.of("type", "boolean");
		}

		if (clazz == Date.class) {
			return Map.of("type", "string", "format", "date-time");
		}

		if (clazz.isEnum()) {
			return Map.of("type", "string");
		}

		if (Collection.class.isAssignableFrom(clazz) ||
			(clazz == Page.class)) {

			Map<String, Object> itemsSchema = Map.of("type", "object");

			if (type instanceof ParameterizedType) {
				itemsSchema = _getSchema(
					((ParameterizedType)type).getActualTypeArguments()[0],
					schemas);
			}

			Map<String, Object> arraySchema = new LinkedHashMap<>();

			arraySchema.put("type", "array");
			arraySchema.put("items", itemsSchema);

			if (clazz != Page.class) {
				return arraySchema;
			}

			String name = "Page" + _getRawClass(
				((ParameterizedType)type).getActualTypeArguments()[0]
			).getSimpleName();

			if (!schemas.containsKey(name)) {
				Map<String, Object> properties = new LinkedHashMap<>();

				properties.put("items", arraySchema);
				properties.put("lastPage", _getSchema(Long.class, schemas));
				properties.put("page", _getSchema(Long.class, schemas));
				properties.put("pageSize", _getSchema(Long.class, schemas));
				properties.put("totalCount", _getSchema(Long.class, schemas));

				schemas.put(
					name, Map.of("type", "object", "properties", properties));
			}

			return Map.of("$ref", "#/components/schemas/" + name);
		}

		if ((clazz == Object.class) || (clazz == void.class) ||
			clazz.getName(
			).startsWith(
				"java."
			)) {

			return Map.of("type", "object");
		}

		String name = clazz.getSimpleName();

		if (!schemas.containsKey(name)) {
			Map<String, Object> properties = new TreeMap<>();

			schemas.put(
				name, Map.of("type", "object", "properties", properties));

			for (Method method : clazz.getMethods()) {
				String propertyName = JSONBeans.getPropertyName(method);

				if (propertyName != null) {
					properties.put(
						propertyName,
						_getSchema(method.getGenericReturnType(), schemas));
				}
			}
		}

		return Map.of("$ref", "#/components/schemas/" + name);
	}

	private Class<?> _getRawClass(Type type) {
		if (type instanceof ParameterizedType) {
			return (Class<?>)((ParameterizedType)type).getRawType();
		}

		if (type instanceof Class) {
			return (Class<?>)type;
		}

		return Object.class;
	}

}
