// Stand-in for the portal host: static access to the form instance record local service.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;
import com.liferay.portal.kernel.exception.PortalException;

import portalhost.ServiceLookup;

public class DDMFormInstanceRecordLocalServiceUtil {

	public static void deleteFormInstanceRecord(long formInstanceRecordId)
		throws PortalException {

		getService().deleteFormInstanceRecord(formInstanceRecordId);
	}

	public static DDMFormInstanceRecord fetchDDMFormInstanceRecord(
		long formInstanceRecordId) {

		return getService().fetchDDMFormInstanceRecord(formInstanceRecordId);
	}

	public static DDMFormInstanceRecord getDDMFormInstanceRecord(
			long formInstanceRecordId)
		throws PortalException {

		return getService().getDDMFormInstanceRecord(formInstanceRecordId);
	}

	/**
	 * Looks the service up anew on every call, while the portal's class keeps it, or its tracker,
	 * in a static field.
	 */
	public static DDMFormInstanceRecordLocalService getService() {
		return ServiceLookup.get(DDMFormInstanceRecordLocalService.class);
	}

}
