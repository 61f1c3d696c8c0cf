// Stand-in for the portal host: static access to the stored records of workflow tasks.
package com.liferay.portal.workflow.kaleo.service;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;

import java.util.List;

import portalhost.ServiceLookup;

public class KaleoTaskInstanceTokenLocalServiceUtil {

	public static DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return getService().dynamicQuery(dynamicQuery);
	}

	public static KaleoTaskInstanceTokenLocalService getService() {
		return ServiceLookup.get(KaleoTaskInstanceTokenLocalService.class);
	}

}
