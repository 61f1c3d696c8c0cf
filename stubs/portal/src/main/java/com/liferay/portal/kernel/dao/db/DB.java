// Stand-in for the portal host: the portal's database.
package com.liferay.portal.kernel.dao.db;

public interface DB {

	/**
	 * Turns portable SQL into SQL for this database.
	 */
	public String buildSQL(String template);

}
