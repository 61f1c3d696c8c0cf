// Stand-in for the portal host: the local service of data provider instances.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMDataProviderInstance;
import com.liferay.dynamic.data.mapping.storage.DDMFormValues;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface DDMDataProviderInstanceLocalService {

	public DDMDataProviderInstance addDataProviderInstance(
			long userId, long groupId, Map<Locale, String> nameMap,
			Map<Locale, String> descriptionMap, DDMFormValues ddmFormValues,
			String type, ServiceContext serviceContext)
		throws PortalException;

	public DynamicQuery dynamicQuery();

	/**
	 * Returns the data provider instances matching the query's restrictions (name, groupId, ...).
	 */
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

}
