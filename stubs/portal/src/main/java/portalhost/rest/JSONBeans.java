// Stand-in for the portal host: turns the beans REST resources and GraphQL return into JSON (a
// property per getter, nulls left out, dates as ISO 8601 in UTC, pages as items with their counts)
// and a JSON request body into the bean a resource method takes (a setter per property).
package portalhost.rest;

import com.liferay.portal.vulcan.pagination.Page;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONBeans {

	public static String formatDate(Date date) {
		return _DATE_TIME_FORMATTER.format(date.toInstant());
	}

	public static Date parseDate(String value) {
		try {
			return Date.from(Instant.parse(value));
		}
		catch (DateTimeParseException dtpe) {
		}

		try {
			return Date.from(OffsetDateTime.parse(value).toInstant());
		}
		catch (DateTimeParseException dtpe) {
		}

		return Date.from(
			LocalDate.parse(
				value
			).atStartOfDay(
			).toInstant(
				ZoneOffset.UTC
			));
	}

	/**
	 * Reads JSON text into the type: a bean through its setters, or a plain value.
	 */
	public static Object toBean(String json, Class<?> type) {
		String trimmed = json.trim();

		if (trimmed.startsWith("{")) {
			return _convert(new JSONObject(trimmed), type);
		}

		if (trimmed.startsWith("[")) {
			return _convert(new JSONArray(trimmed), type);
		}

		return _convert(trimmed, type);
	}

	/**
	 * Returns the value as a tree of maps (bean properties and the keys of unordered maps in name
	 * order), lists, strings, numbers and booleans.
	 */
	public static Object toTree(Object value) {
		if ((value == null) || (value == JSONObject.NULL)) {
			return null;
		}

		if ((value instanceof String) || (value instanceof Number) ||
			(value instanceof Boolean)) {

			return value;
		}

		if ((value instanceof Character) || (value instanceof Enum)) {
			return value.toString();
		}

		if (value instanceof Date) {
			return formatDate((Date)value);
		}

		if (value instanceof JSONObject) {
			return toTree(((JSONObject)value).toMap());
		}

		if (value instanceof JSONArray) {
			return toTree(((JSONArray)value).toList());
		}

		if (value instanceof Page) {
			Collection<?> items = ((Page<?>)value).getItems();

			Map<String, Object> map = new LinkedHashMap<>();

			map.put("items", toTree(items));
			// The page fields are fixed to one page holding every item: a Page of 20 items out of
			// 100 still gives page 1, pageSize 20, totalCount 20 and lastPage 1, whereas the
			// portal writes the page number, size and total count the Page itself holds.
			map.put("page", 1);
			map.put("pageSize", items.size());
			map.put("totalCount", items.size());
			map.put("lastPage", 1);

			return map;
		}

		if (value instanceof Map) {
			Map<String, Object> map = new LinkedHashMap<>();

			if (!(value instanceof LinkedHashMap) &&
				!(value instanceof SortedMap)) {

				map = new TreeMap<>();
			}

			for (Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()) {
				map.put(String.valueOf(entry.getKey()), toTree(entry.getValue()));
			}

			return map;
		}

		if (value instanceof Collection) {
			List<Object> list = new ArrayList<>();

			for (Object item : (Collection<?>)value) {
				list.add(toTree(item));
			}

			return list;
		}

		if (value.getClass().isArray()) {
			List<Object> list = new ArrayList<>();

			for (int i = 0; i < Array.getLength(value); i++) {
				list.add(toTree(Array.get(value, i)));
			}

			return list;
		}

		Map<String, Object> map = new TreeMap<>();

		for (Method method : value.getClass().getMethods()) {
			String name = getPropertyName(method);

			if (name == null) {
				continue;
			}

			try {
				Object propertyValue = toTree(method.invoke(value));

				if (propertyValue != null) {
					map.put(name, propertyValue);
				}
			}
			catch (ReflectiveOperationException roe) {
				throw new IllegalStateException(roe);
			}
		}

		return map;
	}

	/**
	 * Returns the property a public getter reads, or null when the method is not one.
	 */
	public static String getPropertyName(Method method) {
		if (Modifier.isStatic(method.getModifiers()) ||
			(method.getParameterCount() != 0) ||
			(method.getDeclaringClass() == Object.class)) {

			return null;
		}

		String name = method.getName();

		if (name.startsWith("get") && (name.length() > 3) &&
			(method.getReturnType() != void.class)) {

			return _decapitalize(name.substring(3));
		}

		if (name.startsWith("is") && (name.length() > 2) &&
			(method.getReturnType() == boolean.class)) {

			return _decapitalize(name.substring(2));
		}

		return null;
	}

	/**
	 * Writes the tree (see toTree) as indented JSON, keeping the order of the maps.
	 */
	public static String write(Object tree) {
		StringBuilder sb = new StringBuilder();

		_write(sb, toTree(tree), "");

		return sb.toString();
	}

	private static Object _convert(Object value, Class<?> type) {
		if ((value == null) || (value == JSONObject.NULL)) {
			return null;
		}

		if ((type == Object.class) || type.isInstance(value)) {
			if (value instanceof JSONObject) {
				return ((JSONObject)value).toMap();
			}

			if (value instanceof JSONArray) {
				return ((JSONArray)value).toList();
			}

			return value;
		}

		if (type == String.class) {
			return value.toString();
		}

		String string = value.toString();

		if ((type == Long.class) || (type == long.class)) {
			if (value instanceof Number) {
				return ((Number)value).longValue();
			}

			return Long.valueOf(string);
		}

		if ((type == Integer.class) || (type == int.class)) {
			if (value instanceof Number) {
				return ((Number)value).intValue();
			}

			return Integer.valueOf(string);
		}

		if ((type == Double.class) || (type == double.class)) {
			if (value instanceof Number) {
				return ((Number)value).doubleValue();
			}

			return Double.valueOf(string);
		}

		if ((type == Boolean.class) || (type == boolean.class)) {
			return Boolean.valueOf(string);
		}

		if (type == Date.class) {
			return parseDate(string);
		}

		if (type.isEnum()) {
			return _valueOf(type, string);
		}

		if (value instanceof JSONObject) {
			return _toBean((JSONObject)value, type);
		}

		throw new IllegalArgumentException(
			"Cannot read " + value + " as " + type.getSimpleName());
	}

	private static String _decapitalize(String name) {
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}

	private static Object _toBean(JSONObject jsonObject, Class<?> type) {
		try {
			Object bean = type.getConstructor().newInstance();

			for (String key : jsonObject.keySet()) {
				Method setter = null;

				for (Method method : type.getMethods()) {
					if (method.getName().equals(
							"set" + Character.toUpperCase(key.charAt(0)) +
								key.substring(1)) &&
						(method.getParameterCount() == 1)) {

						setter = method;
					}
				}

				if (setter == null) {
					throw new IllegalArgumentException(
						type.getSimpleName() + " has no property " + key);
				}

				setter.invoke(
					bean,
					_convert(
						jsonObject.get(key), setter.getParameterTypes()[0]));
			}

			return bean;
		}
		catch (ReflectiveOperationException roe) {
			throw new IllegalArgumentException(
				"Cannot read " + type.getSimpleName() + ": " + roe, roe);
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static Object _valueOf(Class<?> type, String name) {
		return Enum.valueOf((Class<Enum>)type, name);
	}

	private static void _write(StringBuilder sb, Object value, String indent) {
		if (value instanceof Map) {
			Map<?, ?> map = (Map<?, ?>)value;

			if (map.isEmpty()) {
				sb.append("{}");

				return;
			}

			sb.append("{\n");

			int i = 0;

			for (Map.Entry<?, ?> entry : map.entrySet()) {
				sb.append(indent);
				sb.append("  ");
				sb.append(JSONObject.quote(String.valueOf(entry.getKey())));
				sb.append(": ");

				_write(sb, entry.getValue(), indent + "  ");

				if (++i < map.size()) {
					sb.append(",");
				}

				sb.append("\n");
			}

			sb.append(indent);
			sb.append("}");
		}
		else if (value instanceof List) {
			List<?> list = (List<?>)value;

			if (list.isEmpty()) {
				sb.append("[]");

				return;
			}

			sb.append("[\n");

			for (int i = 0; i < list.size(); i++) {
				sb.append(indent);
				sb.append("  ");

				_write(sb, list.get(i), indent + "  ");

				if ((i + 1) < list.size()) {
					sb.append(",");
				}

				sb.append("\n");
			}

			sb.append(indent);
			sb.append("]");
		}
		else if (value instanceof String) {
			sb.append(JSONObject.quote((String)value));
		}
		else {
			sb.append(value);
		}
	}

	private static final DateTimeFormatter _DATE_TIME_FORMATTER =
		DateTimeFormatter.ofPattern(
			"yyyy-MM-dd'T'HH:mm:ss'Z'"
		).withZone(
			ZoneOffset.UTC
		);

}
