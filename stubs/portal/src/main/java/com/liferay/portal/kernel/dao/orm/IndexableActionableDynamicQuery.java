// Stand-in for the portal host: the actionable dynamic query that search reindexing runs.
package com.liferay.portal.kernel.dao.orm;

public class IndexableActionableDynamicQuery
	extends DefaultActionableDynamicQuery {
}
