// Stand-in for the portal host: reads model properties and converts, binds and compares values for
// the SQL engine.
package portalhost.db;

import com.liferay.portal.kernel.exception.SystemException;

import java.lang.reflect.Method;

import java.math.BigDecimal;

import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class Values {

	public static void bind(
			PreparedStatement preparedStatement, int index, Object value)
		throws SQLException {

		if (value == null) {
			preparedStatement.setObject(index, null);
		}
		else if ((value instanceof Date) && !(value instanceof Timestamp) &&
				 !(value instanceof java.sql.Date)) {

			preparedStatement.setTimestamp(
				index, new Timestamp(((Date)value).getTime()));
		}
		else if ((value instanceof Enum) || (value instanceof Character)) {
			preparedStatement.setString(index, value.toString());
		}
		else {
			preparedStatement.setObject(index, value);
		}
	}

	/**
	 * Compares numbers by value, dates by time and anything else by its text. Neither value may
	 * be null.
	 */
	public static int compare(Object value1, Object value2) {
		if ((value1 instanceof Number) && (value2 instanceof Number)) {
			return new BigDecimal(
				value1.toString()
			).compareTo(
				new BigDecimal(value2.toString())
			);
		}

		if ((value1 instanceof Date) && (value2 instanceof Date)) {
			return Long.compare(
				((Date)value1).getTime(), ((Date)value2).getTime());
		}

		if ((value1 instanceof Boolean) && (value2 instanceof Boolean)) {
			return Boolean.compare((Boolean)value1, (Boolean)value2);
		}

		if ((value1 instanceof Number) && (value2 instanceof String)) {
			try {
				return compare(value1, new BigDecimal((String)value2));
			}
			catch (NumberFormatException numberFormatException) {
			}
		}

		if ((value1 instanceof String) && (value2 instanceof Number)) {
			return -compare(value2, value1);
		}

		return String.valueOf(
			value1
		).compareTo(
			String.valueOf(value2)
		);
	}

	/**
	 * Converts a column value to the type of a setter parameter.
	 */
	public static Object convert(Object value, Class<?> type)
		throws SQLException {

		if (value instanceof Clob) {
			Clob clob = (Clob)value;

			value = clob.getSubString(1, (int)clob.length());
		}

		if (value == null) {
			if (type == boolean.class) {
				return false;
			}
			else if (type == char.class) {
				return '\0';
			}
			else if (type.isPrimitive()) {
				return convert(0, type);
			}

			return null;
		}

		if ((type == long.class) || (type == Long.class)) {
			return _toNumber(value).longValue();
		}
		else if ((type == int.class) || (type == Integer.class)) {
			return _toNumber(value).intValue();
		}
		else if ((type == short.class) || (type == Short.class)) {
			return _toNumber(value).shortValue();
		}
		else if ((type == double.class) || (type == Double.class)) {
			return _toNumber(value).doubleValue();
		}
		else if ((type == float.class) || (type == Float.class)) {
			return _toNumber(value).floatValue();
		}
		else if (type == BigDecimal.class) {
			return new BigDecimal(value.toString());
		}
		else if ((type == boolean.class) || (type == Boolean.class)) {
			if (value instanceof Number) {
				return ((Number)value).intValue() != 0;
			}

			return Boolean.valueOf(value.toString());
		}
		else if (type == String.class) {
			return value.toString();
		}
		else if ((type == Date.class) && (value instanceof Date)) {
			return new Date(((Date)value).getTime());
		}

		return value;
	}

	/**
	 * Returns the value of the property through its getter (getX or isX, any case).
	 */
	public static Object getProperty(Object object, String propertyName) {
		Method method = getter(object.getClass(), propertyName);

		if (method == null) {
			throw new IllegalArgumentException(
				object.getClass().getName() + " has no property " +
					propertyName);
		}

		try {
			return method.invoke(object);
		}
		catch (ReflectiveOperationException reflectiveOperationException) {
			throw new SystemException(reflectiveOperationException);
		}
	}

	public static Method getter(Class<?> clazz, String propertyName) {
		Map<String, Method> getters = _getters.computeIfAbsent(
			clazz, key -> new ConcurrentHashMap<>());

		Method method = getters.get(propertyName);

		if (method != null) {
			return method;
		}

		for (Method candidate : clazz.getMethods()) {
			String name = candidate.getName();

			if ((candidate.getParameterCount() == 0) &&
				(candidate.getReturnType() != void.class) &&
				(name.equalsIgnoreCase("get" + propertyName) ||
				 name.equalsIgnoreCase("is" + propertyName))) {

				candidate.setAccessible(true);

				getters.put(propertyName, candidate);

				return candidate;
			}
		}

		return null;
	}

	/**
	 * Matches text against an SQL LIKE pattern: % is any text, _ any character and \ escapes the
	 * next character.
	 */
	public static boolean like(String text, String pattern) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);

			if ((c == '\\') && ((i + 1) < pattern.length())) {
				i++;

				sb.append(Pattern.quote(String.valueOf(pattern.charAt(i))));
			}
			else if (c == '%') {
				sb.append(".*");
			}
			else if (c == '_') {
				sb.append('.');
			}
			else {
				sb.append(Pattern.quote(String.valueOf(c)));
			}
		}

		return Pattern.compile(
			sb.toString(), Pattern.DOTALL
		).matcher(
			text
		).matches();
	}

	private static Number _toNumber(Object value) {
		if (value instanceof Number) {
			return (Number)value;
		}

		if (value instanceof Boolean) {
			return ((Boolean)value) ? 1 : 0;
		}

		return new BigDecimal(value.toString().trim());
	}

	private static final Map<Class<?>, Map<String, Method>> _getters =
		new ConcurrentHashMap<>();

}
