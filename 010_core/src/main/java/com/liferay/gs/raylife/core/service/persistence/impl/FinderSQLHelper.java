package com.liferay.gs.raylife.core.service.persistence.impl;

import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.SQLQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Builds and binds the WHERE clauses of the entity finders. A finder passes its column names and
 * its argument values in the same order; an array value matches any of its elements.
 */
public class FinderSQLHelper {

	/**
	 * Binds the values in the order getWhere wrote their placeholders. Null and empty strings
	 * and null numbers have no placeholder, so they are skipped.
	 */
	public static void bind(SQLQuery sqlQuery, Object[] values) {
		QueryPos queryPos = QueryPos.getInstance(sqlQuery);

		for (Object value : values) {
			if (value instanceof Object[]) {
				for (Object element : (Object[])value) {
					_add(queryPos, element);
				}
			}
			else if (!_isNull(value)) {
				_add(queryPos, value);
			}
		}
	}

	public static String getKey(String[] columns, Object[] values) {
		StringBuilder sb = new StringBuilder("{");

		for (int i = 0; i < columns.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}

			sb.append(columns[i]);
			sb.append("=");

			if (values[i] instanceof Object[]) {
				sb.append(Arrays.toString((Object[])values[i]));
			}
			else {
				sb.append(values[i]);
			}
		}

		sb.append("}");

		return sb.toString();
	}

	/**
	 * A null or empty string matches a column that is null or empty, as the model getters read
	 * both as "". An empty array matches nothing.
	 */
	public static String getWhere(String[] columns, Object[] values) {
		if (columns.length == 0) {
			return "";
		}

		StringBuilder sb = new StringBuilder(" WHERE ");

		for (int i = 0; i < columns.length; i++) {
			if (i > 0) {
				sb.append(" AND ");
			}

			String column = columns[i];
			Object value = values[i];

			if (value instanceof Object[]) {
				Object[] array = (Object[])value;

				if (array.length == 0) {
					sb.append("1 = 0");

					continue;
				}

				sb.append(column);
				sb.append(" IN (");

				for (int j = 0; j < array.length; j++) {
					if (j > 0) {
						sb.append(", ");
					}

					sb.append("?");
				}

				sb.append(")");
			}
			else if ((value == null) || (value instanceof String)) {
				if (_isNull(value)) {
					sb.append("(");
					sb.append(column);
					sb.append(" IS NULL OR ");
					sb.append(column);
					sb.append(" = '')");
				}
				else {
					sb.append(column);
					sb.append(" = ?");
				}
			}
			else {
				sb.append(column);
				sb.append(" = ?");
			}
		}

		return sb.toString();
	}

	/**
	 * Cuts the range [start, end) out of a sorted list. QueryUtil.ALL_POS for both returns the
	 * whole list.
	 */
	public static <T> List<T> subList(List<T> list, int start, int end) {
		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS)) {
			return list;
		}

		int from = Math.max(start, 0);
		int to = Math.min(end, list.size());

		if (from >= to) {
			return new ArrayList<>();
		}

		return new ArrayList<>(list.subList(from, to));
	}

	/**
	 * Copies query rows into a typed list, so callers get a list they may change.
	 */
	public static <T> List<T> toList(List<?> rows, Class<T> clazz) {
		List<T> list = new ArrayList<>(rows.size());

		for (Object row : rows) {
			list.add(clazz.cast(row));
		}

		return list;
	}

	private static void _add(QueryPos queryPos, Object value) {
		if (value instanceof Long) {
			queryPos.add(((Long)value).longValue());
		}
		else if (value instanceof Integer) {
			queryPos.add(((Integer)value).intValue());
		}
		else if (value instanceof Boolean) {
			queryPos.add(((Boolean)value).booleanValue());
		}
		else if (value instanceof Date) {
			queryPos.add((Date)value);
		}
		else if (value == null) {
			queryPos.add("");
		}
		else {
			queryPos.add(String.valueOf(value));
		}
	}

	private static boolean _isNull(Object value) {
		if (value == null) {
			return true;
		}

		if ((value instanceof String) && ((String)value).isEmpty()) {
			return true;
		}

		return false;
	}

}
