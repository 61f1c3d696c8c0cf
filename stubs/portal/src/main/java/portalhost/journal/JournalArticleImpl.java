// Stand-in for the portal host: a web content article kept in memory.
package portalhost.journal;

import com.liferay.journal.model.JournalArticle;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class JournalArticleImpl implements JournalArticle {

	public JournalArticleImpl(
		long id, String articleId, long groupId, long folderId, long userId,
		Map<Locale, String> titleMap, String content, String ddmStructureKey,
		String ddmTemplateKey) {

		_id = id;
		_articleId = articleId;
		_groupId = groupId;
		_folderId = folderId;
		_userId = userId;
		_titleMap = new LinkedHashMap<>(titleMap);
		_content = content;
		_ddmStructureKey = ddmStructureKey;
		_ddmTemplateKey = ddmTemplateKey;
	}

	@Override
	public String getArticleId() {
		return _articleId;
	}

	@Override
	public String getContent() {
		return _content;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	@Override
	public String getDDMStructureKey() {
		return _ddmStructureKey;
	}

	@Override
	public String getDDMTemplateKey() {
		return _ddmTemplateKey;
	}

	@Override
	public long getFolderId() {
		return _folderId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public long getId() {
		return _id;
	}

	/**
	 * Returns the title for the locale, else the first one.
	 */
	@Override
	public String getTitle(Locale locale) {
		String title = _titleMap.get(locale);

		// When the locale has no title, this stub takes the first title stored, while Liferay
		// falls back to the article's default language.
		if ((title == null) && !_titleMap.isEmpty()) {
			title = _titleMap.values(
			).iterator(
			).next();
		}

		return title;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	/**
	 * Always 1.0 in this stub, while Liferay stores the version, which grows as the article is
	 * updated.
	 */
	@Override
	public double getVersion() {
		return 1.0;
	}

	@Override
	public String toString() {
		return "JournalArticle " + _articleId + " " +
			getTitle(Locale.getDefault()) + " (group " + _groupId + ")";
	}

	private final String _articleId;
	private final String _content;
	private final Date _createDate = new Date();
	private final String _ddmStructureKey;
	private final String _ddmTemplateKey;
	private final long _folderId;
	private final long _groupId;
	private final long _id;
	private final Map<Locale, String> _titleMap;
	private final long _userId;

}
