// Stand-in for the portal host: the local service of web content articles.
package com.liferay.journal.service;

import com.liferay.journal.model.JournalArticle;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public interface JournalArticleLocalService {

	/**
	 * Adds an article with a generated article id; the content is the article's XML.
	 */
	public JournalArticle addArticle(
			long userId, long groupId, long folderId,
			Map<Locale, String> titleMap, Map<Locale, String> descriptionMap,
			String content, String ddmStructureKey, String ddmTemplateKey,
			ServiceContext serviceContext)
		throws PortalException;

	public List<JournalArticle> getArticles(long groupId);

}
