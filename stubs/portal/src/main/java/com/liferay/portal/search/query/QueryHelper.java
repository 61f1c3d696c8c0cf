// Stand-in for the portal host: the query helper service (the project calls none of its members).
package com.liferay.portal.search.query;

public interface QueryHelper {
}
