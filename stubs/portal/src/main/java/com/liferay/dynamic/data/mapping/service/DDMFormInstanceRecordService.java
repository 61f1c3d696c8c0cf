// Stand-in for the portal host: the remote service of form instance records.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

/**
 * Declares only three of the portal interface's methods.
 */
public interface DDMFormInstanceRecordService {

	public DDMFormInstanceRecord addFormInstanceRecord(
			long groupId, long formInstanceId, DDMFormValues ddmFormValues,
			ServiceContext serviceContext)
		throws PortalException;

	public DDMFormInstanceRecord getFormInstanceRecord(
			long formInstanceRecordId)
		throws PortalException;

	public DDMFormInstanceRecord updateFormInstanceRecord(
			long formInstanceRecordId, boolean majorVersion,
			DDMFormValues ddmFormValues, ServiceContext serviceContext)
		throws PortalException;

}
