// Stand-in for the portal host: the base class of Service Builder local service implementations.
package com.liferay.portal.kernel.service;

public abstract class BaseLocalServiceImpl implements BaseLocalService {

	protected ClassLoader getClassLoader() {
		Class<?> clazz = getClass();

		return clazz.getClassLoader();
	}

	/**
	 * Returns the model class of the service; null for a service without a model.
	 */
	protected Class<?> getModelClass() {
		return null;
	}

	protected String getModelClassName() {
		return null;
	}

}
