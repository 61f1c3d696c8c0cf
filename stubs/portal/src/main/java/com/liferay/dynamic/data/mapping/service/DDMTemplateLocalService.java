// Stand-in for the portal host: the local service of display templates.
package com.liferay.dynamic.data.mapping.service;

import com.liferay.dynamic.data.mapping.model.DDMTemplate;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface DDMTemplateLocalService {

	public DDMTemplate addTemplate(
			long userId, long groupId, long classNameId, long classPK,
			long resourceClassNameId, String templateKey,
			Map<Locale, String> nameMap, Map<Locale, String> descriptionMap,
			String type, String mode, String language, String script,
			boolean cacheable, boolean smallImage, String smallImageURL,
			File smallImageFile, ServiceContext serviceContext)
		throws PortalException;

	public DynamicQuery dynamicQuery();

	/**
	 * Returns the templates matching the query's restrictions, or the projected property of each.
	 */
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

}
