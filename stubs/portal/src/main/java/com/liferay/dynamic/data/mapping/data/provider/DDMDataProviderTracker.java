// Stand-in for the portal host: finds the data provider registered for a type.
package com.liferay.dynamic.data.mapping.data.provider;

public interface DDMDataProviderTracker {

	/**
	 * Returns the provider registered with the property ddm.data.provider.type set to the type,
	 * or null.
	 */
	public DDMDataProvider getDDMDataProvider(String type);

}
