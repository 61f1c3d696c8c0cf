// Stand-in for the portal host: a boolean query evaluated over the in-memory index.
package com.liferay.portal.kernel.search.generic;

import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import portalhost.search.DocumentMatcher;
import portalhost.search.SearchDocument;

/**
 * A document matches when every MUST clause matches, no MUST_NOT clause matches and, if there is
 * no MUST clause, at least one SHOULD clause matches. A query without clauses matches every
 * document.
 */
public class BooleanQueryImpl implements BooleanQuery, DocumentMatcher {

	@Override
	public void add(BooleanQuery query, BooleanClauseOccur booleanClauseOccur) {
		// Only a query that also implements DocumentMatcher can be added; any other BooleanQuery
		// throws ClassCastException, unlike the portal's class, which takes any query.
		_add((DocumentMatcher)query, booleanClauseOccur);
	}

	@Override
	public void addRangeTerm(String field, long startValue, long endValue) {
		_add(
			document -> {
				for (String value : document.getValues(field)) {
					Long number = _toLong(value);

					if ((number != null) && (number >= startValue) &&
						(number <= endValue)) {

						return true;
					}
				}

				return false;
			},
			BooleanClauseOccur.SHOULD);
	}

	@Override
	public void addTerm(String field, long value) {
		addTerm(field, String.valueOf(value), false, BooleanClauseOccur.SHOULD);
	}

	@Override
	public void addTerm(
		String field, String value, boolean like,
		BooleanClauseOccur booleanClauseOccur) {

		String lowerCaseValue = String.valueOf(value).toLowerCase();

		_add(
			document -> {
				for (String fieldValue : document.getValues(field)) {
					if (like) {
						if (fieldValue.toLowerCase().contains(lowerCaseValue)) {
							return true;
						}
					}
					else if (Objects.equals(fieldValue, value)) {
						return true;
					}
				}

				return false;
			},
			booleanClauseOccur);
	}

	@Override
	public boolean matches(SearchDocument document) {
		boolean must = false;
		boolean should = false;
		boolean shouldMatched = false;

		for (Clause clause : _clauses) {
			boolean matches = clause._documentMatcher.matches(document);

			if (clause._booleanClauseOccur == BooleanClauseOccur.MUST) {
				if (!matches) {
					return false;
				}

				must = true;
			}
			else if (clause._booleanClauseOccur ==
						BooleanClauseOccur.MUST_NOT) {

				if (matches) {
					return false;
				}
			}
			else {
				should = true;

				if (matches) {
					shouldMatched = true;
				}
			}
		}

		if (must || !should) {
			return true;
		}

		return shouldMatched;
	}

	private static Long _toLong(String value) {
		try {
			return Long.valueOf(value);
		}
		catch (NumberFormatException numberFormatException) {
			return null;
		}
	}

	private void _add(
		DocumentMatcher documentMatcher, BooleanClauseOccur booleanClauseOccur) {

		_clauses.add(new Clause(documentMatcher, booleanClauseOccur));
	}

	private final List<Clause> _clauses = new ArrayList<>();

	private static class Clause {

		private Clause(
			DocumentMatcher documentMatcher,
			BooleanClauseOccur booleanClauseOccur) {

			_documentMatcher = documentMatcher;
			_booleanClauseOccur = booleanClauseOccur;
		}

		private final BooleanClauseOccur _booleanClauseOccur;
		private final DocumentMatcher _documentMatcher;

	}

}
