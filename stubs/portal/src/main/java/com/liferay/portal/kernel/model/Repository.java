// Stand-in for the portal host: a document repository (a site's, or one kept by a portlet).
package com.liferay.portal.kernel.model;

public interface Repository {

	public long getCompanyId();

	public long getDlFolderId();

	public long getGroupId();

	public String getName();

	public String getPortletId();

	public long getRepositoryId();

}
