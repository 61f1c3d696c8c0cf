// Stand-in for the portal host: an SQL statement that changes rows.
package com.liferay.portal.kernel.dao.jdbc;

public interface SqlUpdate {

	/**
	 * Runs the statement with the parameters and returns the number of rows changed.
	 */
	public int update(Object... params);

}
