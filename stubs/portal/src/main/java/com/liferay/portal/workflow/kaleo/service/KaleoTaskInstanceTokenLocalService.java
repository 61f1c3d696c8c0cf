// Stand-in for the portal host: queries the stored records of workflow tasks.
package com.liferay.portal.workflow.kaleo.service;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;

import java.util.List;

public interface KaleoTaskInstanceTokenLocalService {

	public DynamicQuery dynamicQuery();

	/**
	 * Returns the task records matching the query's restrictions (classPK, ...).
	 */
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

}
