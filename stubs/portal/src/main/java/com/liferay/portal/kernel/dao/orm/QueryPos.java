// Stand-in for the portal host: binds the ? parameters of a query in order.
package com.liferay.portal.kernel.dao.orm;

import java.sql.Timestamp;

import java.util.Date;

import portalhost.db.SQLQueryImpl;

public class QueryPos {

	/**
	 * The query is cast to this stub's SQL query class, so any other Query implementation fails
	 * with ClassCastException, unlike the portal's QueryPos, which accepts any Query.
	 */
	public static QueryPos getInstance(Query query) {
		return new QueryPos((SQLQueryImpl)query);
	}

	public void add(boolean value) {
		_query.addParameter(value);
	}

	public void add(Date value) {
		_query.addParameter(value);
	}

	public void add(double value) {
		_query.addParameter(value);
	}

	public void add(int value) {
		_query.addParameter(value);
	}

	public void add(long value) {
		_query.addParameter(value);
	}

	public void add(long[] values) {
		for (long value : values) {
			add(value);
		}
	}

	public void add(String value) {
		_query.addParameter(value);
	}

	public void add(String[] values) {
		for (String value : values) {
			add(value);
		}
	}

	public void add(Timestamp value) {
		_query.addParameter(value);
	}

	private QueryPos(SQLQueryImpl query) {
		_query = query;
	}

	private final SQLQueryImpl _query;

}
