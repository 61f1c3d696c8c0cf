// Stand-in for the portal host: the local service of form instance records.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.portal.kernel.exception.PortalException;

import java.util.List;

/**
 * Declares only a few of the portal interface's methods.
 */
public interface DDMFormInstanceRecordLocalService {

	public void deleteFormInstanceRecord(long formInstanceRecordId)
		throws PortalException;

	public DDMFormInstanceRecord fetchDDMFormInstanceRecord(
		long formInstanceRecordId);

	public DDMFormInstanceRecord getDDMFormInstanceRecord(
			long formInstanceRecordId)
		throws PortalException;

	public List<DDMFormInstanceRecord> getFormInstanceRecords(
		long formInstanceId);

}
