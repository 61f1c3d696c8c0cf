// Stand-in for the portal host: the local service of form instances.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMForm;
import com.liferay.dynamic.data.mapping.model.DDMFormInstance;
import com.liferay.dynamic.data.mapping.model.DDMFormLayout;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Declares only a few of the portal interface's many methods, so code calling any other method
 * will not compile against this stub.
 */
public interface DDMFormInstanceLocalService {

	public DDMFormInstance addFormInstance(
			long userId, long groupId, Map<Locale, String> nameMap,
			Map<Locale, String> descriptionMap, DDMForm ddmForm,
			DDMFormLayout ddmFormLayout, DDMFormValues settingsDDMFormValues,
			ServiceContext serviceContext)
		throws PortalException;

	public DynamicQuery dynamicQuery();

	/**
	 * Returns the form instances matching the query's restrictions (name, groupId, ...).
	 */
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	public DDMFormInstance fetchFormInstance(long formInstanceId);

	public DDMFormInstance getFormInstance(long formInstanceId)
		throws PortalException;

	public List<DDMFormInstance> getFormInstances(long groupId);

}
