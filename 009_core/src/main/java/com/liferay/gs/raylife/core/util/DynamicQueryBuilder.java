/*
 * Wraps one DynamicQuery and adds criteria to it through chained calls, each of which returns this
 * same builder. The query is changed in place, so the object passed to the constructor and the one
 * returned by build are the same instance. Most add methods skip their criterion when Validator
 * reports the value as null, so callers can pass optional filters without checking them first.
 */
package com.liferay.gs.raylife.core.util;

import com.liferay.gs.raylife.core.constants.enums.DatabaseEnum;
import com.liferay.portal.kernel.dao.orm.Disjunction;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Date;
import java.util.Objects;

public class DynamicQueryBuilder {

	public DynamicQueryBuilder(DynamicQuery dynamicQuery) {
		_dynamicQuery = dynamicQuery;
	}

	/**
	 * Adds a single OR group of like tests, one per enum value. Each test compares against the
	 * value's toString, not the getDatabaseValue that addRestriction uses. For values A and B this
	 * gives fieldName like "A" or fieldName like "B". A null or empty array adds nothing.
	 */
	public DynamicQueryBuilder addDisjunction(
		String fieldName, DatabaseEnum[] databaseEnumValues) {

		if (Objects.nonNull(databaseEnumValues) &&
			(databaseEnumValues.length != 0)) {

			Disjunction disjunction = RestrictionsFactoryUtil.disjunction();

			for (DatabaseEnum fieldValue : databaseEnumValues) {
				disjunction.add(
					RestrictionsFactoryUtil.like(
						fieldName, fieldValue.toString()));
			}

			_dynamicQuery.add(disjunction);
		}

		return this;
	}

	/**
	 * Each call adds another sort order to the query, ascending when asc is true and descending
	 * otherwise.
	 */
	public DynamicQueryBuilder addOrder(String fieldName, boolean asc) {
		if (asc) {
			_dynamicQuery.addOrder(OrderFactoryUtil.asc(fieldName));
		}
		else {
			_dynamicQuery.addOrder(OrderFactoryUtil.desc(fieldName));
		}

		return this;
	}

	/**
	 * The pattern is passed as given, so callers must include any wildcards themselves. A null or
	 * empty value adds no criterion.
	 */
	public DynamicQueryBuilder addPropertyLike(
		String fieldName, String fieldValue) {

		if (Validator.isNotNull(fieldValue)) {
			_dynamicQuery.add(
				PropertyFactoryUtil.forName(
					fieldName
				).like(
					fieldValue
				));
		}

		return this;
	}

	/**
	 * Matches on the enum's getDatabaseValue with exact equality. A null enum adds nothing.
	 */
	public DynamicQueryBuilder addRestriction(
		String fieldName, DatabaseEnum databaseEnumValue) {

		if (Validator.isNotNull(databaseEnumValue)) {
			_dynamicQuery.add(
				RestrictionsFactoryUtil.eq(
					fieldName, databaseEnumValue.getDatabaseValue()));
		}

		return this;
	}

	/**
	 * Exact equality on a Long. The criterion is skipped when Validator reports the value as null.
	 */
	public DynamicQueryBuilder addRestriction(String fieldName, Long fieldValue) {
		if (Validator.isNotNull(fieldValue)) {
			_dynamicQuery.add(RestrictionsFactoryUtil.eq(fieldName, fieldValue));
		}

		return this;
	}

	/**
	 * Exact string equality with no wildcard handling. The criterion is skipped when Validator
	 * reports the value as null.
	 */
	public DynamicQueryBuilder addRestriction(
		String fieldName, String fieldValue) {

		if (Validator.isNotNull(fieldValue)) {
			_dynamicQuery.add(RestrictionsFactoryUtil.eq(fieldName, fieldValue));
		}

		return this;
	}

	/**
	 * Both bounds are required: if either is null, no criterion is added at all. Use
	 * addRestrictionAfterDate or addRestrictionBeforeDate for a range that is open on one side.
	 */
	public DynamicQueryBuilder addRestrictionBetweenDate(
		String fieldName, Date dateRangeBegin, Date dateRangeEnd) {

		if (Validator.isNotNull(dateRangeBegin) &&
			Validator.isNotNull(dateRangeEnd)) {

			_dynamicQuery.add(
				RestrictionsFactoryUtil.between(
					fieldName, dateRangeBegin, dateRangeEnd));
		}

		return this;
	}

	/**
	 * Greater-or-equal, so the begin date itself matches.
	 */
	public DynamicQueryBuilder addRestrictionAfterDate(
		String fieldName, Date dateRangeBegin) {

		if (Validator.isNotNull(dateRangeBegin)) {
			_dynamicQuery.add(
				RestrictionsFactoryUtil.ge(fieldName, dateRangeBegin));
		}

		return this;
	}

	/**
	 * Less-or-equal, so the end date itself matches.
	 */
	public DynamicQueryBuilder addRestrictionBeforeDate(
		String fieldName, Date dateRangeEnd) {

		if (Validator.isNotNull(dateRangeEnd)) {
			_dynamicQuery.add(
				RestrictionsFactoryUtil.le(fieldName, dateRangeEnd));
		}

		return this;
	}

	/**
	 * The same keywords string is tested with like against every field, joined with OR. When
	 * keywords is present, fieldNames is iterated, so it must not be null. With an empty array the
	 * disjunction has no terms.
	 */
	public DynamicQueryBuilder addRestrictionKeywords(
		String[] fieldNames, String keywords) {

		if (Validator.isNotNull(keywords)) {
			Disjunction disjunction = RestrictionsFactoryUtil.disjunction();

			for (String fieldName : fieldNames) {
				disjunction.add(
					RestrictionsFactoryUtil.like(fieldName, keywords));
			}

			_dynamicQuery.add(disjunction);
		}

		return this;
	}

	public DynamicQueryBuilder addRestrictionNotEqual(
		String fieldName, Long fieldValue) {

		if (Validator.isNotNull(fieldValue)) {
			_dynamicQuery.add(RestrictionsFactoryUtil.ne(fieldName, fieldValue));
		}

		return this;
	}

	/**
	 * All three projection methods go through setProjection on the same query, so the last one
	 * called is the one set.
	 */
	public DynamicQueryBuilder setProjection(Projection projection) {
		_dynamicQuery.setProjection(projection);

		return this;
	}

	public DynamicQueryBuilder setProjectionCountDistinct(String fieldName) {
		_dynamicQuery.setProjection(ProjectionFactoryUtil.countDistinct(
			fieldName));

		return this;
	}

	public DynamicQueryBuilder setProjectionSum(String fieldName) {
		_dynamicQuery.setProjection(ProjectionFactoryUtil.sum(fieldName));

		return this;
	}

	/**
	 * The start and end values are passed straight to the query's setLimit.
	 */
	public DynamicQueryBuilder setLimit(int start, int end) {
		_dynamicQuery.setLimit(start, end);

		return this;
	}

	/**
	 * Hands back the wrapped query itself, not a copy.
	 */
	public DynamicQuery build() {
		return _dynamicQuery;
	}

	private DynamicQuery _dynamicQuery;

}
