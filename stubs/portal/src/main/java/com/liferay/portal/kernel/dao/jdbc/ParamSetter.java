// Stand-in for the portal host: binds one parameter of a JDBC statement.
package com.liferay.portal.kernel.dao.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public interface ParamSetter {

	public void set(
			PreparedStatement preparedStatement, int index, Object param)
		throws SQLException;

}
