// Stand-in for the portal host: views a configuration's properties through its interface.
package com.liferay.portal.configuration.metatype.bnd.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import java.util.Collection;
import java.util.Map;

public class ConfigurableUtil {

	/**
	 * Returns a proxy of the interface whose methods read the property named like the method
	 * (or like the id of its @Meta.AD), else the @Meta.AD deflt, converted to the method's
	 * return type (String, int, long, boolean, double or String[]).
	 */
	@SuppressWarnings("unchecked")
	public static <T> T createConfigurable(
		Class<T> clazz, Map<String, ?> properties) {

		return (T)Proxy.newProxyInstance(
			clazz.getClassLoader(), new Class<?>[] {clazz},
			(proxy, method, arguments) -> {
				if (method.getDeclaringClass() == Object.class) {
					switch (method.getName()) {
						case "equals":
							return proxy == arguments[0];
						case "hashCode":
							return System.identityHashCode(proxy);
						default:
							return clazz.getName() + properties;
					}
				}

				return _convert(
					_getValue(method, properties), method.getReturnType());
			});
	}

	private static Object _convert(Object value, Class<?> type) {
		if (type == String[].class) {
			if (value == null) {
				return new String[0];
			}

			if (value instanceof String[]) {
				return value;
			}

			if (value instanceof Collection) {
				return ((Collection<?>)value).stream(
				).map(
					String::valueOf
				).toArray(
					String[]::new
				);
			}

			if (value.getClass().isArray()) {
				String[] strings = new String[Array.getLength(value)];

				for (int i = 0; i < strings.length; i++) {
					strings[i] = String.valueOf(Array.get(value, i));
				}

				return strings;
			}

			String string = String.valueOf(value);

			if (string.isEmpty()) {
				return new String[0];
			}

			// Splits a string on commas; the portal's configurable splits on vertical bars, so a
			// deflt of bar-separated values stays one element here.
			return string.split("\\s*,\\s*");
		}

		if (value != null) {
			if (value.getClass().isArray()) {
				value = (Array.getLength(value) > 0) ? Array.get(value, 0) :
					null;
			}
			else if (value instanceof Collection) {
				Collection<?> collection = (Collection<?>)value;

				value = collection.isEmpty() ? null :
					collection.iterator().next();
			}
		}

		String string = (value == null) ? null : String.valueOf(value).trim();

		if ((type == String.class) || (type == Object.class)) {
			return (value == null) ? null : String.valueOf(value);
		}

		if ((type == boolean.class) || (type == Boolean.class)) {
			return Boolean.parseBoolean(string);
		}

		if ((type == int.class) || (type == Integer.class)) {
			return (int)_toLong(value, string);
		}

		if ((type == long.class) || (type == Long.class)) {
			return _toLong(value, string);
		}

		if ((type == double.class) || (type == Double.class)) {
			return _toNumber(value, string);
		}

		if ((type == float.class) || (type == Float.class)) {
			return (float)_toNumber(value, string);
		}

		return value;
	}

	/**
	 * Reads the id and deflt of the method's @Meta.AD by reflection, so the annotation classes
	 * are not needed here.
	 */
	private static String _getAnnotationValue(Method method, String name) {
		for (Annotation annotation : method.getAnnotations()) {
			Class<? extends Annotation> annotationType =
				annotation.annotationType();

			if (!annotationType.getName(
				).endsWith(
					"Meta$AD"
				)) {

				continue;
			}

			try {
				Object value = annotationType.getMethod(
					name
				).invoke(
					annotation
				);

				if ((value instanceof String) &&
					!((String)value).startsWith("\u00a7")) {

					return (String)value;
				}
			}
			catch (ReflectiveOperationException reflectiveOperationException) {
				return null;
			}
		}

		return null;
	}

	private static Object _getValue(Method method, Map<String, ?> properties) {
		if (properties != null) {
			String id = _getAnnotationValue(method, "id");

			if ((id != null) && properties.containsKey(id)) {
				return properties.get(id);
			}

			// Uses the method name unchanged as the key; the portal's configurable, from bnd,
			// reads a single underscore in the name as a period and drops a single dollar sign.
			if (properties.containsKey(method.getName())) {
				return properties.get(method.getName());
			}
		}

		return _getAnnotationValue(method, "deflt");
	}

	private static long _toLong(Object value, String string) {
		if (value instanceof Number) {
			return ((Number)value).longValue();
		}

		try {
			return Long.parseLong(string);
		}
		catch (NumberFormatException numberFormatException) {
			return (long)_toNumber(value, string);
		}
	}

	private static double _toNumber(Object value, String string) {
		if (value instanceof Number) {
			return ((Number)value).doubleValue();
		}

		if ((string == null) || string.isEmpty()) {
			return 0;
		}

		try {
			return Double.parseDouble(string);
		}
		catch (NumberFormatException numberFormatException) {
			return 0;
		}
	}

}
