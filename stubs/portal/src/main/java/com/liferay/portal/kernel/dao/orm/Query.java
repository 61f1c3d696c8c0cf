// Stand-in for the portal host: an SQL query run through a persistence session.
package com.liferay.portal.kernel.dao.orm;

import java.util.List;

public interface Query {

	/**
	 * Returns the rows: the entity, or the scalar, when a row holds just one; otherwise an
	 * Object[] per row.
	 */
	public List<?> list();

	public Query setCacheable(boolean cacheable);

	public Query setFirstResult(int firstResult);

	public Query setMaxResults(int maxResults);

	/**
	 * Returns the first row, or null when there is none.
	 */
	public Object uniqueResult();

}
