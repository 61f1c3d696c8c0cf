// Stand-in for the portal host: static access to the form instance record remote service.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import portalhost.ServiceLookup;

public class DDMFormInstanceRecordServiceUtil {

	public static DDMFormInstanceRecord addFormInstanceRecord(
			long groupId, long formInstanceId, DDMFormValues ddmFormValues,
			ServiceContext serviceContext)
		throws PortalException {

		return getService().addFormInstanceRecord(
			groupId, formInstanceId, ddmFormValues, serviceContext);
	}

	public static DDMFormInstanceRecord getFormInstanceRecord(
			long formInstanceRecordId)
		throws PortalException {

		return getService().getFormInstanceRecord(formInstanceRecordId);
	}

	/**
	 * Asks ServiceLookup for the service on every call, while the portal's class keeps the
	 * service, or a tracker of it, in a static field.
	 */
	public static DDMFormInstanceRecordService getService() {
		return ServiceLookup.get(DDMFormInstanceRecordService.class);
	}

	public static DDMFormInstanceRecord updateFormInstanceRecord(
			long formInstanceRecordId, boolean majorVersion,
			DDMFormValues ddmFormValues, ServiceContext serviceContext)
		throws PortalException {

		return getService().updateFormInstanceRecord(
			formInstanceRecordId, majorVersion, ddmFormValues,
			serviceContext);
	}

}
