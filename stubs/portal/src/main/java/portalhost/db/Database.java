// Stand-in for the portal host: the embedded SQL database (H2, in memory) that holds the
// Service Builder tables.
package portalhost.db;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

public class Database {

	public static Connection getConnection() throws SQLException {
		return getDataSource().getConnection();
	}

	public static DataSource getDataSource() {
		return _dataSource;
	}

	private static final DataSource _dataSource;

	static {
		JdbcDataSource jdbcDataSource = new JdbcDataSource();

		// Service Builder column names such as "type", "year" or "value" stay plain identifiers.

		jdbcDataSource.setURL(
			"jdbc:h2:mem:portal;DB_CLOSE_DELAY=-1;NON_KEYWORDS=DAY,HOUR," +
				"KEY,MINUTE,MONTH,SECOND,TYPE,USER,VALUE,YEAR");
		jdbcDataSource.setUser("sa");

		_dataSource = jdbcDataSource;
	}

}
