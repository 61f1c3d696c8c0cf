// Stand-in for the portal host: context for keyword contributors (the project calls none of its members).
package com.liferay.portal.search.spi.model.query.contributor.helper;

public interface KeywordQueryContributorHelper {
}
