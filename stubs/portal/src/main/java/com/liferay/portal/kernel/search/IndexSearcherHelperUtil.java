// Stand-in for the portal host: runs a query on the search index.
package com.liferay.portal.kernel.search;

import portalhost.ServiceLookup;
import portalhost.search.SearchIndex;

public class IndexSearcherHelperUtil {

	public static Hits search(SearchContext searchContext, BooleanQuery query)
		throws SearchException {

		SearchIndex searchIndex = ServiceLookup.get(SearchIndex.class);

		if (searchIndex == null) {
			throw new SearchException("The search index is not running");
		}

		return searchIndex.search(searchContext, query);
	}

}
