// Stand-in for the portal host: runs queries for a range of rows.
package com.liferay.portal.kernel.dao.orm;

import java.util.Collections;
import java.util.List;

public class QueryUtil {

	public static final int ALL_POS = -1;

	/**
	 * Returns rows start to end - 1, or every row when both are ALL_POS.
	 */
	public static List<?> list(Query query, Dialect dialect, int start, int end) {
		if ((start == ALL_POS) && (end == ALL_POS)) {
			return query.list();
		}

		if (start < 0) {
			start = 0;
		}

		if (end <= start) {
			return Collections.emptyList();
		}

		query.setFirstResult(start);
		query.setMaxResults(end - start);

		return query.list();
	}

	public static List<?> list(
		Query query, Dialect dialect, int start, int end,
		boolean unmodifiable) {

		List<?> list = list(query, dialect, start, end);

		if (unmodifiable) {
			return Collections.unmodifiableList(list);
		}

		return list;
	}

}
