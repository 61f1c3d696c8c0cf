// Stand-in for the portal host: creates SQL update statements.
package com.liferay.portal.kernel.dao.jdbc;

import com.liferay.portal.kernel.exception.SystemException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

public class SqlUpdateFactoryUtil {

	/**
	 * The setters bind the parameters in order; a parameter without a setter is bound as an
	 * object.
	 */
	public static SqlUpdate getSqlUpdate(
		DataSource dataSource, String sql, ParamSetter... paramSetters) {

		return params -> {
			try (Connection connection = dataSource.getConnection();
				PreparedStatement preparedStatement =
					connection.prepareStatement(sql)) {

				for (int i = 0; i < params.length; i++) {
					if (i < paramSetters.length) {
						paramSetters[i].set(
							preparedStatement, i + 1, params[i]);
					}
					else {
						preparedStatement.setObject(i + 1, params[i]);
					}
				}

				return preparedStatement.executeUpdate();
			}
			catch (SQLException sqlException) {
				throw new SystemException(sqlException);
			}
		};
	}

}
