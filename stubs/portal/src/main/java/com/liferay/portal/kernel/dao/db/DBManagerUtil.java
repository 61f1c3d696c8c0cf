// Stand-in for the portal host: the portal's database.
package com.liferay.portal.kernel.dao.db;

import portalhost.db.SQLTranslator;

public class DBManagerUtil {

	public static DB getDB() {
		return SQLTranslator::translate;
	}

}
