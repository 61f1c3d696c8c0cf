// Stand-in for the portal host: JDBC connections to the portal's database.
package com.liferay.portal.kernel.dao.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import portalhost.db.Database;

public class DataAccess {

	public static void cleanUp(Statement statement) {
		if (statement == null) {
			return;
		}

		try {
			statement.close();
		}
		catch (SQLException sqlException) {
		}
	}

	public static Connection getConnection() throws SQLException {
		return Database.getConnection();
	}

}
