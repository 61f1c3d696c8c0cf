package com.liferay.gs.raylife.core.util;

import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.ParseException;
import com.liferay.portal.kernel.search.SearchException;
import com.liferay.portal.kernel.search.generic.BooleanQueryImpl;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;
import java.util.Objects;

/**
 * Every clause goes onto the root query as MUST, except addMustNotMatchClause, so all filters
 * combine with AND.
 */
public class BooleanQueryBuilder {

	/**
	 * <p>
	 * Enter the first object class for your BooleanQuery.
	 * </p>
	 * <p>
	 * Use the parameter class: {@code }[Class_Name].class
	 * </p>
	 * <p>
	 * Example: If your object is TemplateInstance, use the following code:
	 * </p>
	 * <code>new BooleanQueryBuilder(TemplateInstance.class).build();</code>
	 * 
	 * @param clazz
	 * @throws SearchException
	 */
	public BooleanQueryBuilder(Class<?> clazz) throws SearchException {
		// Must match entryClassName to avoid incorrect results from other Liferay
		// entities that are indexed
		addMustMatch(Field.ENTRY_CLASS_NAME, clazz.getName());
	}

	/**
	 * Add a BooleanQuery to this query builder with its BooleanClauseOccur set to "must match."
	 * 
	 * @param booleanQuery
	 * @return this
	 * @throws SearchException
	 */
	public BooleanQueryBuilder addBooleanQuery(BooleanQuery booleanQuery) throws SearchException {
		// A null sub-query is skipped, which lets optional filters return null and add nothing.
		if (Validator.isNotNull(booleanQuery)) {
			try {
				_rootBooleanQuery.add(booleanQuery, BooleanClauseOccur.MUST);
			} catch (ParseException pe) {
				throw new SearchException(pe);
			}
		}
		return this;
	}

	/**
	 * Add a DatabaseEnum to this query builder.
	 * 
	 * This method is equivalent to BooleanClauseOccur.MUST.
	 * 
	 * @param databaseEnumValue
	 * @return this
	 * @throws SearchException
	 */
	public BooleanQueryBuilder addMustMatch(String fieldName, DatabaseEnum databaseEnumValue) throws SearchException {
		// A null enum adds no clause. A set enum is matched by its database value, so it yields
		// the same term as passing that string directly.
		if (Validator.isNotNull(databaseEnumValue)) {
			addMustMatch(fieldName, databaseEnumValue.getDatabaseValue());
		}

		return this;
	}

	/**
	 * Add a long value to this query builder.
	 * 
	 * This method is equivalent to BooleanClauseOccur.MUST.
	 * 
	 * @param fieldName
	 * @param fieldValue
	 * @return this
	 * @throws SearchException
	 */
	public BooleanQueryBuilder addMustMatch(String fieldName, long fieldValue) throws SearchException {
		// Long values have no null or zero check, so a value of 0 still adds a term that must
		// match.
		BooleanQuery booleanQuery = new BooleanQueryImpl();

		try {
			booleanQuery.addTerm(fieldName, fieldValue);
			addBooleanQuery(booleanQuery);
		} catch (ParseException pe) {
			throw new SearchException(pe);
		}

		return this;
	}

	/**
	 * Add a String value to this query builder.
	 * 
	 * This method is equivalent to BooleanClauseOccur.MUST.
	 * 
	 * @param fieldValue
	 * @return this
	 * @throws SearchException
	 */
	public BooleanQueryBuilder addMustMatch(String fieldName, String fieldValue) throws SearchException {
		// A blank field name or value adds no clause, so that filter is dropped rather than
		// matching an empty term.
		if (Validator.isNotNull(fieldName) && Validator.isNotNull(fieldValue)) {
			BooleanQuery booleanQuery = new BooleanQueryImpl();

			try {
				// No fuzzy search: the term is matched as is
				booleanQuery.addTerm(fieldName, fieldValue, false, BooleanClauseOccur.SHOULD);
				addBooleanQuery(booleanQuery);
			} catch (ParseException pe) {
				throw new SearchException(pe);
			}
		}

		return this;
	}

	/**
	 * Adds a group of DatabaseEnum items to be searched with one of them in the list must MUST match case.
	 * 
	 * @param fieldName
	 * @param databaseEnumValues
	 * @return this
	 * @throws SearchException
	 */
	public BooleanQueryBuilder addMustMatchAtLeastOne(String fieldName, DatabaseEnum[] databaseEnumValues)
			throws SearchException {

		// A null or empty array adds no clause, and null elements inside the array are skipped.
		if (Objects.nonNull(databaseEnumValues) && databaseEnumValues.length != 0) {
			BooleanQuery booleanQuery = new BooleanQueryImpl();

			try {
				for (DatabaseEnum databaseEnumValue : databaseEnumValues) {
					if (!Objects.isNull(databaseEnumValue)) {
						// Each value is a SHOULD term inside one sub-query, and that sub-query is
						// then required as a whole.
						booleanQuery.addTerm(fieldName, databaseEnumValue.getDatabaseValue(), false, BooleanClauseOccur.SHOULD);
					}
				}

				addBooleanQuery(booleanQuery);
			} catch (ParseException pe) {
				throw new SearchException(pe);
			}
		}

		return this;
	}

	/**
	 * Adds a group of long items to be searched with one of them in the list must MUST match case
	 * 
	 * @param fieldName
	 * @param fieldValues
	 * @return this
	 * @throws SearchException
	 */
	public BooleanQueryBuilder addMustMatchAtLeastOne(String fieldName, long[] fieldValues) throws SearchException {
		BooleanQuery booleanQuery = new BooleanQueryImpl();

		try {
			for (long fieldValue : fieldValues) {
				booleanQuery.addTerm(fieldName, fieldValue);
			}

			addBooleanQuery(booleanQuery);
		} catch (ParseException pe) {
			throw new SearchException(pe);
		}

		return this;
	}

	/**
	 * Add the results that have a date between the specified begin and end dates.
	 * 
	 * @param dateRangeBegin
	 * @param dateRangeEnd
	 * @param dateField
	 * @return this
	 * @throws SearchException 
	 */
	public BooleanQueryBuilder addMustMatchBetweenDates(String dateField, Date dateRangeBegin, Date dateRangeEnd)
			throws SearchException {

		// This is ANDed like the other filters. A null range query is ignored by addBooleanQuery.
		addBooleanQuery(SearchHelperUtil.getMustMatchBetweenDates(dateField, dateRangeBegin, dateRangeEnd));

		return this;
	}

	/**
	 * Add a search term by keyword.
	 * 
	 * @param fieldNames
	 * @param keyword
	 * @return this
	 * @throws SearchException 
	 */
	public BooleanQueryBuilder addMustMatchKeyword(String[] fieldNames, String keyword) throws SearchException {
		// A blank keyword adds no clause. Otherwise every field is searched with a fuzzy (like)
		// term.
		if (Validator.isNotNull(keyword)) {
			BooleanQuery booleanQuery = new BooleanQueryImpl();

			try {
				for (String fieldName : fieldNames) {
					booleanQuery.addTerm(fieldName, keyword, true, BooleanClauseOccur.SHOULD);
				}

				// The keyword must match (partially) in at least one of the fields

				_rootBooleanQuery.add(booleanQuery, BooleanClauseOccur.MUST);
			} catch (ParseException pe) {
				throw new SearchException(pe);
			}
		}

		return this;
	}

	/**
	 * Add a field that the search results must not match.
	 * 
	 * @param fieldName
	 * @param fieldValue
	 * @return this
	 * @throws SearchException 
	 */
	public BooleanQueryBuilder addMustNotMatchClause(String fieldName, long fieldValue) throws SearchException {
		BooleanQuery booleanQuery = new BooleanQueryImpl();

		try {
			booleanQuery.addTerm(fieldName, fieldValue);
			// MUST_NOT on the root excludes every document holding this value, whatever other
			// clauses match.
			_rootBooleanQuery.add(booleanQuery, BooleanClauseOccur.MUST_NOT);
		} catch (ParseException pe) {
			throw new SearchException(pe);
		}

		return this;
	}

	/**
	 * Builds the root BooleanQuery to be executed in the SearchContext.
	 * 
	 * @return _rootBooleanQuery
	 * @throws SearchException 
	 */
	public BooleanQuery build() throws SearchException {
		// This returns the live root query, not a copy, so later add calls on this builder also
		// change a query that was already returned.
		return _rootBooleanQuery;
	}

	private BooleanQuery _rootBooleanQuery = new BooleanQueryImpl();
}
