// Stand-in for the portal host: the persisted model local services by model class name.
package com.liferay.portal.kernel.service;

public interface PersistedModelLocalServiceRegistry {

	public PersistedModelLocalService getPersistedModelLocalService(
		String className);

	public void register(
		String className,
		PersistedModelLocalService persistedModelLocalService);

	public void unregister(String className);

}
