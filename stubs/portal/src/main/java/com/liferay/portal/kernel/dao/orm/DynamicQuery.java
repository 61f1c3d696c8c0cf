// Stand-in for the portal host: a query on one model class built from conditions, orders and a
// projection.
package com.liferay.portal.kernel.dao.orm;

public interface DynamicQuery {

	public DynamicQuery add(Criterion criterion);

	public DynamicQuery addOrder(Order order);

	/**
	 * Limits the results to rows start to end - 1.
	 */
	public void setLimit(int start, int end);

	public DynamicQuery setProjection(Projection projection);

}
