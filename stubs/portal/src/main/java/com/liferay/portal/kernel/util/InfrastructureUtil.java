// Stand-in for the portal host: the portal's data source.
package com.liferay.portal.kernel.util;

import javax.sql.DataSource;

import portalhost.db.Database;

public class InfrastructureUtil {

	public static DataSource getDataSource() {
		return Database.getDataSource();
	}

}
