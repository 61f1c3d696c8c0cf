// Stand-in for the portal host: proxy class helpers.
package com.liferay.portal.kernel.util;

import java.lang.reflect.Proxy;

public class ProxyUtil {

	@SuppressWarnings("deprecation")
	public static Class<?> getProxyClass(
		ClassLoader classLoader, Class<?>... interfaceClasses) {

		return Proxy.getProxyClass(classLoader, interfaceClasses);
	}

}
