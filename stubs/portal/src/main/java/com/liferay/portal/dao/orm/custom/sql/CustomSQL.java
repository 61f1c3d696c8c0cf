// Stand-in for the portal host: the custom SQL statements a module ships in META-INF/custom-sql/default.xml.
package com.liferay.portal.dao.orm.custom.sql;

public interface CustomSQL {

	/**
	 * Returns the SQL with the ID from META-INF/custom-sql/default.xml of the class's class loader, or null.
	 */
	public String get(Class<?> clazz, String id);

}
