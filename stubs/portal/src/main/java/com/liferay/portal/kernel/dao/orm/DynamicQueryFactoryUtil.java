// Stand-in for the portal host: creates dynamic queries.
package com.liferay.portal.kernel.dao.orm;

import portalhost.db.DynamicQueryImpl;

public class DynamicQueryFactoryUtil {

	public static DynamicQuery forClass(Class<?> clazz) {
		return new DynamicQueryImpl(clazz, clazz.getClassLoader());
	}

	/**
	 * The class is a model interface or its implementation; the class loader finds the
	 * implementation named by the interface.
	 */
	public static DynamicQuery forClass(Class<?> clazz, ClassLoader classLoader) {
		return new DynamicQueryImpl(clazz, classLoader);
	}

}
