// Stand-in for the portal host: the persistence of one Service Builder model.
package com.liferay.portal.kernel.service.persistence;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.NoSuchModelException;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

public interface BasePersistence<T extends BaseModel<T>> {

	public void clearCache();

	public void clearCache(T model);

	/**
	 * Returns the number of rows that match the query (any projection is replaced).
	 */
	public long countWithDynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * Returns the value of the projection (a count or a sum) over the rows that match.
	 */
	public long countWithDynamicQuery(
		DynamicQuery dynamicQuery, Projection projection);

	public T fetchByPrimaryKey(Serializable primaryKey);

	public Map<Serializable, T> fetchByPrimaryKeys(Set<Serializable> primaryKeys);

	public T findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException;

	public <V> List<V> findWithDynamicQuery(DynamicQuery dynamicQuery);

	public <V> List<V> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end);

	public <V> List<V> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<V> orderByComparator);

	public DataSource getDataSource();

	public Class<T> getModelClass();

	public T remove(Serializable primaryKey) throws NoSuchModelException;

	public T remove(T model);

	public T update(T model);

	public T update(T model, ServiceContext serviceContext);

}
