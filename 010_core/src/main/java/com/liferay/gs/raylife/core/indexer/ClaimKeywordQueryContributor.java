/*
 * Registers a keyword query contributor for the Claim indexer whose contribute method adds no
 * clauses, so the keyword boolean query for claims leaves it unchanged.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.search.query.QueryHelper;
import com.liferay.portal.search.spi.model.query.contributor.KeywordQueryContributor;
import com.liferay.portal.search.spi.model.query.contributor.helper.KeywordQueryContributorHelper;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = "indexer.class.name=com.liferay.gs.raylife.core.model.Claim",
	service = KeywordQueryContributor.class
)
public class ClaimKeywordQueryContributor implements KeywordQueryContributor {

	/**
	 * Leaves booleanQuery untouched for any keywords, including null or empty ones, and never
	 * reads the helper.
	 */
	@Override
	public void contribute(
		String keywords, BooleanQuery booleanQuery,
		KeywordQueryContributorHelper keywordQueryContributorHelper) {

	}

	@Reference
	protected QueryHelper queryHelper;
}
