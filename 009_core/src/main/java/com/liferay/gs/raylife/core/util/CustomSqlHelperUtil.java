/*
 * Builds and runs custom SQL by swapping marker strings in the SQL text.
 * replaceCustomSQLStringFilterOptionMap writes values inline as quoted literals.
 * countByFilterOption instead puts JDBC "?" placeholders in their place and binds the values in
 * the order they appear. replaceCustomSQLStringDateRangeClause blanks the clause for an absent
 * date, and setSQLQueryDateRangeArguments binds only the dates that are present. Both must get the
 * same dates so the placeholders and arguments line up.
 */
package com.liferay.gs.raylife.core.util;

import com.liferay.petra.string.StringBundler;
import com.liferay.petra.string.StringPool;
import com.liferay.portal.kernel.dao.jdbc.DataAccess;
import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomSqlHelperUtil {

	public static String arrayToCommaSeparatedString(Object[] objectArray) {
		int objectCount = objectArray.length;

		// Each value takes three appends plus a separator, except the last, so 4n-1 slots.
		// Math.max keeps the capacity at least 1 for an empty array, which returns an empty
		// string.
		StringBundler sb = new StringBundler(
			Math.max((objectCount * 4) - 1, 1));

		for (int i = 0; i < objectCount; i++) {
			// escape backslashes and quotes so a value cannot leave its quoted literal
			String value = String.valueOf(objectArray[i]);

			value = StringUtil.replace(value, "\\", "\\\\");
			// Backslashes are handled first, because quote doubling adds no backslash. So a"b
			// becomes "a""b", quoted.
			value = StringUtil.replace(value, "\"", "\"\"");

			sb.append("\"");
			sb.append(value);
			sb.append("\"");

			if (i != (objectCount - 1)) {
				sb.append(", ");
			}
		}

		return sb.toString();
	}

	/**
	 * Returns the first column of the first row, or 0 when no row comes back or any exception is
	 * caught and logged.
	 */
	public static int countByFilterOption(
		String customSQLString, Map<String, Object[]> filterOptionMap) {

		List<String> parameters = new ArrayList<>();

		customSQLString = _replaceFilterOptionsWithPlaceholders(
			customSQLString, filterOptionMap, parameters);

		Connection connection = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		int count = 0;

		try {
			connection = DataAccess.getConnection();

			ps = connection.prepareStatement(customSQLString.toString());

			for (int i = 0; i < parameters.size(); i++) {
				// JDBC indexes start at 1, and parameters was filled in the order the markers
				// occur in the SQL.
				ps.setString(i + 1, parameters.get(i));
			}

			rs = ps.executeQuery();

			if (rs.next()) {
				count = rs.getInt(1);
			}
		} catch (Exception exception) {
			_log.error(
				"Error while executing custom-sql query with " +
					"PreparedStatment " + exception.getMessage(),
				exception);
		} finally {

			//close database resources
			_closeDatabaseConnections(connection, ps, rs);

			DataAccess.cleanUp(ps);
		}

		return count;
	}

	/**
	 * A null result, such as SUM over no rows, is reported as zero.
	 */
	public static BigDecimal getBigDecimalUniqueResult(SQLQuery sqlQuery) {
		BigDecimal bigDecimalResult = (BigDecimal)sqlQuery.uniqueResult();

		if (Validator.isNull(bigDecimalResult)) {
			bigDecimalResult = BigDecimal.ZERO;
		}

		return bigDecimalResult;
	}

	public static String replaceCustomSQLStringDateRangeClause(
		String customSQLString, String dateField, Date dateRangeBegin,
		Date dateRangeEnd, String sqlDateRangeBeginClause,
		String sqlDateRangeEndClause) {

		boolean hasDateRangeBegin = Validator.isNotNull(dateRangeBegin);
		boolean hasDateRangeEnd = Validator.isNotNull(dateRangeEnd);

		// An empty dateField blanks both clauses. dateField must not be null, since isEmpty is
		// called on it.
		if (!hasDateRangeBegin || dateField.isEmpty()) {
			sqlDateRangeBeginClause = StringPool.BLANK;
		}

		if (!hasDateRangeEnd || dateField.isEmpty()) {
			sqlDateRangeEndClause = StringPool.BLANK;
		}

		customSQLString = StringUtil.replace(
			customSQLString, "[$DATE_RANGE_BEGIN_CLAUSE$]",
			sqlDateRangeBeginClause);

		customSQLString = StringUtil.replace(
			customSQLString, "[$DATE_RANGE_END_CLAUSE$]",
			sqlDateRangeEndClause);

		// Runs after the clause replacements, so a [$DATE_FIELD$] inside an inserted clause is
		// also replaced.
		customSQLString = StringUtil.replace(
			customSQLString, "[$DATE_FIELD$]", dateField);

		return customSQLString;
	}

	public static String replaceCustomSQLStringFilterOptionMap(
		String customSQLString, Map<String, Object[]> filterOptionMap) {

		Set<Map.Entry<String, Object[]>> entrySet = filterOptionMap.entrySet();

		for (Map.Entry<String, Object[]> filterOptionEntry : entrySet) {
			customSQLString = StringUtil.replace(
				customSQLString, filterOptionEntry.getKey(),
				arrayToCommaSeparatedString(filterOptionEntry.getValue()));
		}

		return customSQLString;
	}

	public static SQLQuery setSQLQueryDateRangeArguments(
		SQLQuery sqlQuery, Date dateRangeBegin, Date dateRangeEnd) {

		QueryPos qPos = QueryPos.getInstance(sqlQuery);

		boolean hasDateRangeBegin = Validator.isNotNull(dateRangeBegin);
		boolean hasDateRangeEnd = Validator.isNotNull(dateRangeEnd);

		// Begin is added before end, and an absent date adds no argument, matching the blanked
		// clause.
		if (hasDateRangeBegin) {
			java.sql.Date sqlStartDate = new java.sql.Date(
				dateRangeBegin.getTime());

			qPos.add(sqlStartDate);
		}

		if (hasDateRangeEnd) {
			java.sql.Date sqlEndDate = new java.sql.Date(
				dateRangeEnd.getTime());

			qPos.add(sqlEndDate);
		}

		return sqlQuery;
	}

	/**
	 * Each pass finds the earliest occurrence of any key at or after index. With K1 mapped to
	 * [a,b] and K2 to [c], "x IN (K1) AND y IN (K2)" becomes "x IN (?, ?) AND y IN (?)" with
	 * parameters [a,b,c]. For a tie at one position, the first entry in map iteration order wins.
	 */
	private static String _replaceFilterOptionsWithPlaceholders(
		String customSQLString, Map<String, Object[]> filterOptionMap,
		List<String> parameters) {

		StringBundler sb = new StringBundler();

		int index = 0;

		while (true) {
			int nextIndex = -1;
			Map.Entry<String, Object[]> nextEntry = null;

			for (Map.Entry<String, Object[]> entry :
					filterOptionMap.entrySet()) {

				String key = entry.getKey();

				// An empty key would match at every position, so null and empty keys are skipped.
				if (Validator.isNull(key)) {
					continue;
				}

				int keyIndex = customSQLString.indexOf(key, index);

				if ((keyIndex != -1) &&
					((nextIndex == -1) || (keyIndex < nextIndex))) {

					nextIndex = keyIndex;
					nextEntry = entry;
				}
			}

			if (nextEntry == null) {
				break;
			}

			sb.append(customSQLString.substring(index, nextIndex));

			Object[] values = nextEntry.getValue();

			// An empty value array emits no placeholder, leaving for example "IN ()".
			for (int i = 0; i < values.length; i++) {
				if (i > 0) {
					sb.append(", ");
				}

				sb.append("?");

				parameters.add(String.valueOf(values[i]));
			}

			// Scanning resumes after the key, so each key occurrence is expanded once and earlier
			// text is not searched again.
			index = nextIndex + nextEntry.getKey().length();
		}

		sb.append(customSQLString.substring(index));

		return sb.toString();
	}

	/**
	 * Closes in reverse order of opening. An SQLException is logged, not thrown.
	 */
	private static void _closeDatabaseConnections(
		Connection connection, PreparedStatement ps, ResultSet rs) {

		try {
			if (Validator.isNotNull(rs)) {
				rs.close();
			}

			if (Validator.isNotNull(ps)) {
				ps.close();
			}

			if (Validator.isNotNull(connection)) {
				connection.close();
			}
		} catch (SQLException sqle) {
			_log.error(sqle, sqle);
		}
	}

	private static Log _log = LogFactoryUtil.getLog(
		CustomSqlHelperUtil.class);

}
