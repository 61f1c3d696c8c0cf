// Stand-in for the portal host: the escaped view of a model; @AutoEscape getters return HTML-escaped text.
package com.liferay.portal.kernel.bean;

import com.liferay.portal.kernel.util.HtmlUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AutoEscapeBeanHandler implements InvocationHandler {

	public AutoEscapeBeanHandler(Object bean) {
		_bean = bean;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
		throws Throwable {

		String name = method.getName();

		if (name.equals("isEscapedModel") && (method.getParameterCount() == 0)) {
			return true;
		}

		if (name.equals("toEscapedModel") && (method.getParameterCount() == 0)) {
			return proxy;
		}

		if ((name.equals("toUnescapedModel") || name.equals("getWrappedModel")) &&
			(method.getParameterCount() == 0)) {

			return _bean;
		}

		Object result;

		// Setters reach the model here; the portal's handler throws IllegalAccessException for
		// methods named set.
		try {
			result = method.invoke(_bean, args);
		}
		catch (InvocationTargetException invocationTargetException) {
			throw invocationTargetException.getCause();
		}

		if ((result instanceof String) &&
			method.isAnnotationPresent(AutoEscape.class)) {

			return HtmlUtil.escape((String)result);
		}

		return result;
	}

	private final Object _bean;

}
