// Stand-in for the portal host: a web content article.
package com.liferay.journal.model;

import java.util.Date;
import java.util.Locale;

/**
 * Declares only a small part of the portal's article model.
 */
public interface JournalArticle {

	public String getArticleId();

	public String getContent();

	public Date getCreateDate();

	public String getDDMStructureKey();

	public String getDDMTemplateKey();

	public long getFolderId();

	public long getGroupId();

	public long getId();

	public String getTitle(Locale locale);

	public long getUserId();

	public double getVersion();

}
