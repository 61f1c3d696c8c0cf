// Stand-in for the portal host: a form instance (a named form with its definition and layout).
package com.liferay.dynamic.data.mapping.model;

import com.liferay.dynamic.data.mapping.storage.DDMFormValues;

import java.util.Date;
import java.util.Locale;

public interface DDMFormInstance {

	public long getCompanyId();

	public Date getCreateDate();

	public DDMForm getDDMForm();

	public DDMFormLayout getDDMFormLayout();

	public String getDescription();

	public long getFormInstanceId();

	public long getGroupId();

	/**
	 * Returns the localized name as XML, one Name element per locale.
	 */
	public String getName();

	public String getName(Locale locale);

	public DDMFormValues getSettingsDDMFormValues();

	public long getUserId();

}
