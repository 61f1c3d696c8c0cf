// Stand-in for the portal host: the SQL dialect of the database.
package com.liferay.portal.kernel.dao.orm;

public interface Dialect {
}
