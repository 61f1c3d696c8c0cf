// Stand-in for the portal host: turns Service Builder's portable SQL into H2 SQL.
package portalhost.db;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLTranslator {

	/**
	 * Translates the column types of portable SQL (LONG, DATE, TEXT, STRING, ...) and the
	 * [$TRUE$]/[$FALSE$] tokens; "create table" becomes "CREATE TABLE IF NOT EXISTS".
	 */
	public static String translate(String sql) {
		sql = translateTokens(sql);

		sql = _CREATE_TABLE.matcher(
			sql
		).replaceAll(
			"CREATE TABLE IF NOT EXISTS "
		);

		StringBuffer sb = new StringBuffer();

		Matcher matcher = _TYPE.matcher(sql);

		while (matcher.find()) {
			String type = matcher.group(2);

			String h2Type = type;

			switch (type.toUpperCase()) {
				case "LONG":
					h2Type = "BIGINT";

					break;
				case "DATE":
					h2Type = "TIMESTAMP";

					break;
				case "TEXT":
				case "STRING":
					h2Type = "VARCHAR";

					break;
				case "SBLOB":
					h2Type = "BLOB";

					break;
			}

			matcher.appendReplacement(
				sb, Matcher.quoteReplacement(matcher.group(1) + h2Type));
		}

		matcher.appendTail(sb);

		return sb.toString();
	}

	/**
	 * Translates only the [$TRUE$]/[$FALSE$] tokens, leaving every other [$...$] placeholder.
	 */
	public static String translateTokens(String sql) {
		sql = sql.replace("[$TRUE$]", "TRUE");

		return sql.replace("[$FALSE$]", "FALSE");
	}

	private static final Pattern _CREATE_TABLE = Pattern.compile(
		"(?i)create\\s+table\\s+(?!if\\s+not\\s+exists)");

	/**
	 * A type follows a column name, after "(" or ",", and precedes "not null", "null", "primary",
	 * ",", ")" or the end.
	 */
	private static final Pattern _TYPE = Pattern.compile(
		"([(,]\\s*\\w+\\s+)(LONG|DATE|TEXT|STRING|SBLOB)\\b",
		Pattern.CASE_INSENSITIVE);

}
