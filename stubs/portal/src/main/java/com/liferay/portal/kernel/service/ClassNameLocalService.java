// Stand-in for the portal host: the ids the portal gives to class names.
package com.liferay.portal.kernel.service;

public interface ClassNameLocalService {

	public long getClassNameId(Class<?> clazz);

	public long getClassNameId(String value);

}
