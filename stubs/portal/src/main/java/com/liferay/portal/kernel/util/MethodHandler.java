// Stand-in for the portal host: a method call (method key plus arguments) that can be run later.
package com.liferay.portal.kernel.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class MethodHandler {

	public MethodHandler(MethodKey methodKey, Object... arguments) {
		_methodKey = methodKey;
		_arguments = arguments;
	}

	/**
	 * Calls the static method with the arguments and rethrows what the method throws.
	 */
	public Object invoke() throws Exception {
		Method method = _methodKey.getMethod();

		if (!Modifier.isStatic(method.getModifiers())) {
			throw new IllegalStateException(
				_methodKey + " is not a static method");
		}

		try {
			return method.invoke(null, _arguments);
		}
		catch (InvocationTargetException invocationTargetException) {
			Throwable throwable = invocationTargetException.getCause();

			if (throwable instanceof Exception) {
				throw (Exception)throwable;
			}

			throw invocationTargetException;
		}
	}

	private final Object[] _arguments;
	private final MethodKey _methodKey;

}
