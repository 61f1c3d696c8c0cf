// Stand-in for the portal host: a configured data provider (its type and settings values).
package com.liferay.dynamic.data.mapping.model;

import com.liferay.dynamic.data.mapping.storage.DDMFormValues;

import java.util.Locale;

public interface DDMDataProviderInstance {

	public long getCompanyId();

	public long getDataProviderInstanceId();

	public DDMFormValues getDDMFormValues();

	public long getGroupId();

	/**
	 * Returns the localized name as XML, one Name element per locale.
	 */
	public String getName();

	public String getName(Locale locale);

	public String getType();

}
