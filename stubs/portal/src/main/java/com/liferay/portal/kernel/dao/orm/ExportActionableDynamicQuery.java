// Stand-in for the portal host: the actionable dynamic query that staging export runs.
package com.liferay.portal.kernel.dao.orm;

public class ExportActionableDynamicQuery
	extends DefaultActionableDynamicQuery {
}
