// Stand-in for the portal host: a kind of data provider ("rest", ...), registered as a service.
package com.liferay.dynamic.data.mapping.data.provider;

public interface DDMDataProvider {

	/**
	 * Returns the class whose methods name the settings of an instance of this provider.
	 */
	public Class<?> getSettings();

}
