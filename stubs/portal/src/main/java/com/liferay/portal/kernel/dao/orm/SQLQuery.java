// Stand-in for the portal host: a native SQL query whose columns map to entities or scalars.
package com.liferay.portal.kernel.dao.orm;

public interface SQLQuery extends Query {

	/**
	 * Maps the columns of each row to a new instance of the entity implementation class.
	 */
	public SQLQuery addEntity(String alias, Class<?> entityClass);

	public SQLQuery addScalar(String columnAlias, Type type);

}
