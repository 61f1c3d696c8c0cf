// Stand-in for the portal host: creates conditions of dynamic queries.
package com.liferay.portal.kernel.dao.orm;

import portalhost.db.Restriction;
import portalhost.db.Restriction.Operator;

public class RestrictionsFactoryUtil {

	public static Criterion between(String propertyName, Object lo, Object hi) {
		return new Restriction(Operator.BETWEEN, propertyName, lo, hi);
	}

	public static Disjunction disjunction() {
		return new Restriction.DisjunctionImpl();
	}

	public static Criterion eq(String propertyName, Object value) {
		return new Restriction(Operator.EQ, propertyName, value);
	}

	public static Criterion ge(String propertyName, Object value) {
		return new Restriction(Operator.GE, propertyName, value);
	}

	public static Criterion gt(String propertyName, Object value) {
		return new Restriction(Operator.GT, propertyName, value);
	}

	public static Criterion le(String propertyName, Object value) {
		return new Restriction(Operator.LE, propertyName, value);
	}

	public static Criterion like(String propertyName, Object value) {
		return new Restriction(Operator.LIKE, propertyName, value);
	}

	public static Criterion lt(String propertyName, Object value) {
		return new Restriction(Operator.LT, propertyName, value);
	}

	public static Criterion ne(String propertyName, Object value) {
		return new Restriction(Operator.NE, propertyName, value);
	}

}
