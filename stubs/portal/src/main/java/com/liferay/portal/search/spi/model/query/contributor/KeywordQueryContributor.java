// Stand-in for the portal host: adds clauses for the keywords of a search.
package com.liferay.portal.search.spi.model.query.contributor;

import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.search.spi.model.query.contributor.helper.KeywordQueryContributorHelper;

public interface KeywordQueryContributor {

	public void contribute(
		String keywords, BooleanQuery booleanQuery,
		KeywordQueryContributorHelper keywordQueryContributorHelper);

}
