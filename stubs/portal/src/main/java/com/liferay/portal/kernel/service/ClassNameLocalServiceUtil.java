// Stand-in for the portal host: static access to the ids of class names.
package com.liferay.portal.kernel.service;

import portalhost.ServiceLookup;

public class ClassNameLocalServiceUtil {

	public static long getClassNameId(Class<?> clazz) {
		return getService().getClassNameId(clazz);
	}

	public static long getClassNameId(String value) {
		return getService().getClassNameId(value);
	}

	public static ClassNameLocalService getService() {
		return ServiceLookup.get(ClassNameLocalService.class);
	}

}
