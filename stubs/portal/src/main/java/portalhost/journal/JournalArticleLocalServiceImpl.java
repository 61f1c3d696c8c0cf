// Stand-in for the portal host: the web content article service, with the articles in memory.
package portalhost.journal;

import com.liferay.journal.model.JournalArticle;
import com.liferay.journal.service.JournalArticleLocalService;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.ServiceContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import org.osgi.service.component.annotations.Component;

import portalhost.content.ContentHelper;

@Component(service = JournalArticleLocalService.class)
public class JournalArticleLocalServiceImpl
	implements JournalArticleLocalService {

	/**
	 * descriptionMap and serviceContext are ignored in this stub, while Liferay stores the
	 * description with the article.
	 */
	@Override
	public JournalArticle addArticle(
			long userId, long groupId, long folderId,
			Map<Locale, String> titleMap, Map<Locale, String> descriptionMap,
			String content, String ddmStructureKey, String ddmTemplateKey,
			ServiceContext serviceContext)
		throws PortalException {

		if ((titleMap == null) || titleMap.isEmpty()) {
			throw new PortalException("An article needs a title");
		}

		long id = ContentHelper.increment();

		JournalArticle journalArticle = new JournalArticleImpl(
			id, String.valueOf(id), groupId, folderId, userId, titleMap,
			content, ddmStructureKey, ddmTemplateKey);

		_articles.put(id, journalArticle);

		return journalArticle;
	}

	@Override
	public List<JournalArticle> getArticles(long groupId) {
		List<JournalArticle> journalArticles = new ArrayList<>();

		for (JournalArticle journalArticle : _articles.values()) {
			if (journalArticle.getGroupId() == groupId) {
				journalArticles.add(journalArticle);
			}
		}

		return journalArticles;
	}

	private final Map<Long, JournalArticle> _articles =
		new ConcurrentSkipListMap<>();

}
