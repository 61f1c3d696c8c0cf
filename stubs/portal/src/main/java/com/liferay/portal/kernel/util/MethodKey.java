// Stand-in for the portal host: names a method by class, name and parameter types.
package com.liferay.portal.kernel.util;

import java.lang.reflect.Method;

public class MethodKey {

	public MethodKey(
		Class<?> declaringClass, String methodName,
		Class<?>... parameterTypes) {

		_declaringClass = declaringClass;
		_methodName = methodName;
		_parameterTypes = parameterTypes;
	}

	public Method getMethod() throws NoSuchMethodException {
		return _declaringClass.getMethod(_methodName, _parameterTypes);
	}

	@Override
	public String toString() {
		return _declaringClass.getName() + "." + _methodName;
	}

	private final Class<?> _declaringClass;
	private final String _methodName;
	private final Class<?>[] _parameterTypes;

}
