// Stand-in for the portal host: finds the methods the index calls on models and services.
package portalhost.search;

import java.lang.reflect.Method;

class Reflection {

	/**
	 * Returns the public method with this name and parameter count, preferring one declared by
	 * a public interface so proxies and non-public classes work; null when there is none.
	 */
	static Method findMethod(Class<?> clazz, String name, int parameterCount) {
		for (Class<?> curClass = clazz; curClass != null;
			 curClass = curClass.getSuperclass()) {

			for (Class<?> interfaceClass : curClass.getInterfaces()) {
				Method method = _findPublicMethod(
					interfaceClass, name, parameterCount);

				if (method != null) {
					return method;
				}
			}
		}

		Method method = _findPublicMethod(clazz, name, parameterCount);

		if (method != null) {
			method.setAccessible(true);
		}

		return method;
	}

	/**
	 * Calls the getter and returns its value, or null when the object has no such getter or it
	 * fails.
	 */
	static Object get(Object object, String getterName) {
		Method method = findMethod(object.getClass(), getterName, 0);

		if (method == null) {
			return null;
		}

		try {
			return method.invoke(object);
		}
		catch (ReflectiveOperationException reflectiveOperationException) {
			return null;
		}
	}

	private static Method _findPublicMethod(
		Class<?> clazz, String name, int parameterCount) {

		for (Method method : clazz.getMethods()) {
			if (name.equals(method.getName()) &&
				(method.getParameterCount() == parameterCount)) {

				return method;
			}
		}

		return null;
	}

}
