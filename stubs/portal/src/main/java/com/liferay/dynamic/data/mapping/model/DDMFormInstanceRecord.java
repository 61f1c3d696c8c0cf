// Stand-in for the portal host: one submitted entry of a form instance.
package com.liferay.dynamic.data.mapping.model;

import com.liferay.dynamic.data.mapping.storage.DDMFormValues;

import java.util.Date;

public interface DDMFormInstanceRecord {

	public long getCompanyId();

	public Date getCreateDate();

	public DDMFormValues getDDMFormValues();

	public DDMFormInstance getFormInstance();

	public long getFormInstanceId();

	public long getFormInstanceRecordId();

	public long getGroupId();

	public Date getModifiedDate();

	public long getUserId();

	public String getVersion();

}
