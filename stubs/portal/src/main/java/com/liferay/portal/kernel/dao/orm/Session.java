// Stand-in for the portal host: a persistence session (one JDBC connection, auto-commit).
package com.liferay.portal.kernel.dao.orm;

import java.io.Serializable;

public interface Session {

	public void clear();

	public SQLQuery createSQLQuery(String sql);

	public SQLQuery createSynchronizedSQLQuery(String sql);

	/**
	 * Deletes the entity's row.
	 */
	public void delete(Object object);

	public void flush();

	/**
	 * Returns the entity with the primary key, or null.
	 */
	public Object get(Class<?> clazz, Serializable id);

	/**
	 * Updates the entity's row (inserts it when there is none) and returns the entity.
	 */
	public Object merge(Object object);

	/**
	 * Inserts the entity's row.
	 */
	public Serializable save(Object object);

}
