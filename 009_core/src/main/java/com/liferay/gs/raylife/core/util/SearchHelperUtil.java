/*
 * Runs BooleanQuery searches against the portal index for the company set on the current thread.
 * The shorter getHits overloads fill in -1 for the group, start and end, then funnel into the
 * five-argument form. That form builds its SearchContext with getSearchContext. Helpers build a
 * date range clause and count distinct field values in returned hits.
 */
package com.liferay.gs.raylife.core.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Group;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.IndexSearcherHelperUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchException;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.generic.BooleanQueryImpl;
import com.liferay.portal.kernel.security.auth.CompanyThreadLocal;
import com.liferay.portal.kernel.service.GroupLocalServiceUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class SearchHelperUtil {

	/**
	 * Returns null when both dates are null, so callers must check before using the result.
	 * Otherwise both bounds go through DateTimeUtil.formatDateForIndexerAsLong, with
	 * DATE_LONG_MIN_VALUE and Long.MAX_VALUE as the fallbacks for begin and end. The range term is
	 * then added on their long forms.
	 */
	public static BooleanQuery getMustMatchBetweenDates(
		String dateField, Date dateRangeBegin, Date dateRangeEnd) {

		BooleanQuery booleanQuery = new BooleanQueryImpl();

		if (Validator.isNull(dateRangeBegin) &&
			Validator.isNull(dateRangeEnd)) {

			return null;
		}

		long dateRangeBeginAsLong = DateTimeUtil.formatDateForIndexerAsLong(
			dateRangeBegin, DATE_LONG_MIN_VALUE);

		long dateRangeEndAsLong = DateTimeUtil.formatDateForIndexerAsLong(
			dateRangeEnd, Long.MAX_VALUE);

		booleanQuery.addRangeTerm(
			dateField, dateRangeBeginAsLong, dateRangeEndAsLong);

		return booleanQuery;
	}

	public static Hits getHits(BooleanQueryBuilder booleanQueryBuilder)
		throws SearchException {

		return getHits(booleanQueryBuilder.build());
	}

	/**
	 * Uses -1 for start and end, the portal's all-positions value, and -1 as the group id.
	 */
	public static Hits getHits(BooleanQuery booleanQuery)
		throws SearchException {

		return getHits(booleanQuery, -1L, -1, -1, null);
	}

	public static Hits getHits(
			BooleanQuery booleanQuery, int start, int end, Sort[] sorts)
		throws SearchException {

		return getHits(booleanQuery, -1L, start, end, sorts);
	}

	public static Hits getHits(
			BooleanQuery booleanQuery, long groupId, int start, int end,
			Sort[] sorts)
		throws SearchException {

		SearchContext searchContext = getSearchContext(
			groupId, start, end, sorts);

		Hits hits = IndexSearcherHelperUtil.search(searchContext, booleanQuery);

		return hits;
	}

	/**
	 * Counts distinct values only among the documents in these hits, not among all matches. For
	 * field values a, b and a the result is 2.
	 */
	public static int getCountDistinct(Hits hits, String fieldName)
		throws SearchException {

		Set<String> uniqueValues = new HashSet<>();

		for (Document document : hits.getDocs()) {
			uniqueValues.add(document.get(fieldName));
		}

		return uniqueValues.size();
	}

	/**
	 * Sorts are set only when the array is non-empty. The company comes from CompanyThreadLocal,
	 * so this must run on a thread where it is set. The group filter is added only when fetchGroup
	 * finds the id; otherwise the search is not limited by group.
	 */
	protected static SearchContext getSearchContext(
		long groupId, int start, int end, Sort[] sorts) {

		SearchContext searchContext = new SearchContext();

		searchContext.setStart(start);
		searchContext.setEnd(end);

		if (Objects.nonNull(sorts) && (sorts.length > 0)) {
			searchContext.setSorts(sorts);
		}

		long companyId = CompanyThreadLocal.getCompanyId();

		searchContext.setCompanyId(companyId);

		Group group = GroupLocalServiceUtil.fetchGroup(groupId);

		if (Validator.isNotNull(group)) {
			searchContext.setGroupIds(new long[] {groupId});
		}

		return searchContext;
	}

	/**
	 * Lower fallback passed to the indexer date format when the begin date is absent.
	 */
	private static final long DATE_LONG_MIN_VALUE = 19700201000000L;

	private static final Log _log = LogFactoryUtil.getLog(
		SearchHelperUtil.class);

}
