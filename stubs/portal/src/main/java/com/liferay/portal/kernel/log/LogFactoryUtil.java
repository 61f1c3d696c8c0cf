// Stand-in for the portal host: hands out loggers that print warnings and errors to System.err.
package com.liferay.portal.kernel.log;

import portalhost.log.SystemErrLog;

public class LogFactoryUtil {

	public static Log getLog(Class<?> clazz) {
		return getLog(clazz.getName());
	}

	public static Log getLog(String name) {
		return new SystemErrLog(name);
	}

}
