// Stand-in for the portal host: static access to the form instance remote service.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.portal.kernel.exception.PortalException;

import portalhost.ServiceLookup;

public class DDMFormInstanceServiceUtil {

	public static DDMFormInstance getFormInstance(long formInstanceId)
		throws PortalException {

		return getService().getFormInstance(formInstanceId);
	}

	public static DDMFormInstanceService getService() {
		return ServiceLookup.get(DDMFormInstanceService.class);
	}

}
