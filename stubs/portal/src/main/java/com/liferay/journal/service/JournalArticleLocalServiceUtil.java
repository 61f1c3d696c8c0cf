// Stand-in for the portal host: static access to the web content article local service.
package com.liferay.journal.service;

import com.liferay.journal.model.JournalArticle;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.Locale;
import java.util.Map;

import portalhost.ServiceLookup;

/**
 * Only addArticle is forwarded here; the portal's class forwards each method of the local service.
 */
public class JournalArticleLocalServiceUtil {

	public static JournalArticle addArticle(
			long userId, long groupId, long folderId,
			Map<Locale, String> titleMap, Map<Locale, String> descriptionMap,
			String content, String ddmStructureKey, String ddmTemplateKey,
			ServiceContext serviceContext)
		throws PortalException {

		return getService().addArticle(
			userId, groupId, folderId, titleMap, descriptionMap, content,
			ddmStructureKey, ddmTemplateKey, serviceContext);
	}

	public static JournalArticleLocalService getService() {
		return ServiceLookup.get(JournalArticleLocalService.class);
	}

}
