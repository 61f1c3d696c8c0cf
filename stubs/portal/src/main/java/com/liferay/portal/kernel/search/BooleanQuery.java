// Stand-in for the portal host: a boolean query of term, range and nested clauses.
package com.liferay.portal.kernel.search;

public interface BooleanQuery {

	public void add(BooleanQuery query, BooleanClauseOccur booleanClauseOccur)
		throws ParseException;

	/**
	 * Adds a SHOULD clause matching documents whose field holds a number from start to end,
	 * both included.
	 */
	public void addRangeTerm(String field, long startValue, long endValue);

	/**
	 * Adds a SHOULD clause matching documents whose field holds exactly this value.
	 */
	public void addTerm(String field, long value) throws ParseException;

	/**
	 * Adds a clause matching documents whose field holds this value; with like, any value that
	 * contains it, ignoring case.
	 */
	public void addTerm(
			String field, String value, boolean like,
			BooleanClauseOccur booleanClauseOccur)
		throws ParseException;

}
