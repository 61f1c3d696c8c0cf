// Stand-in for the portal host: the base class of Service Builder persistences; it runs real SQL
// on the embedded database, on the table of the model implementation class.
package com.liferay.portal.kernel.service.persistence.impl;

import com.liferay.portal.kernel.dao.orm.Dialect;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.NoSuchModelException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.BaseModel;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.sql.SQLException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import portalhost.db.Database;
import portalhost.db.DynamicQueryImpl;
import portalhost.db.EntityMapping;
import portalhost.db.SessionImpl;

public class BasePersistenceImpl<T extends BaseModel<T>>
	implements BasePersistence<T> {

	public static final String COUNT_COLUMN_NAME = "COUNT_VALUE";

	/**
	 * Nothing is cached, so there is nothing to clear.
	 */
	@Override
	public void clearCache() {
	}

	@Override
	public void clearCache(T model) {
	}

	@Override
	public long countWithDynamicQuery(DynamicQuery dynamicQuery) {
		return countWithDynamicQuery(
			dynamicQuery, ProjectionFactoryUtil.rowCount());
	}

	@Override
	public long countWithDynamicQuery(
		DynamicQuery dynamicQuery, Projection projection) {

		dynamicQuery.setProjection(projection);

		List<Object> results = findWithDynamicQuery(dynamicQuery);

		if (results.isEmpty() || (results.get(0) == null)) {
			return 0;
		}

		return ((Number)results.get(0)).longValue();
	}

	@Override
	@SuppressWarnings("unchecked")
	public T fetchByPrimaryKey(Serializable primaryKey) {
		Session session = null;

		try {
			session = openSession();

			return (T)session.get(_getModelImplClass(), primaryKey);
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public Map<Serializable, T> fetchByPrimaryKeys(
		Set<Serializable> primaryKeys) {

		Map<Serializable, T> map = new LinkedHashMap<>();

		// Each key opens its own session here, and keys with no row are skipped; Liferay checks
		// its entity cache first and loads the rest with one IN query.
		for (Serializable primaryKey : primaryKeys) {
			T model = fetchByPrimaryKey(primaryKey);

			if (model != null) {
				map.put(primaryKey, model);
			}
		}

		return map;
	}

	@Override
	public T findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException {

		T model = fetchByPrimaryKey(primaryKey);

		if (model == null) {
			throw new NoSuchModelException(
				"No " + _getModelImplClass().getName() +
					" exists with the primary key " + primaryKey);
		}

		return model;
	}

	@Override
	public <V> List<V> findWithDynamicQuery(DynamicQuery dynamicQuery) {
		return findWithDynamicQuery(
			dynamicQuery, QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <V> List<V> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		dynamicQuery.setLimit(start, end);

		try {
			return (List<V>)((DynamicQueryImpl)dynamicQuery).list();
		}
		catch (Exception exception) {
			throw processException(exception);
		}
	}

	/**
	 * Sorts the matching rows with the comparator, then returns rows start to end - 1.
	 */
	@Override
	public <V> List<V> findWithDynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<V> orderByComparator) {

		if (orderByComparator == null) {
			return findWithDynamicQuery(dynamicQuery, start, end);
		}

		// This stub loads every matching row and sorts the rows in memory with the comparator;
		// Liferay adds the comparator's order-by fields to the query, so the database sorts and
		// limits.
		List<V> list = new ArrayList<>(findWithDynamicQuery(dynamicQuery));

		list.sort(orderByComparator);

		if ((start == QueryUtil.ALL_POS) && (end == QueryUtil.ALL_POS)) {
			return list;
		}

		start = Math.max(start, 0);
		end = Math.min(end, list.size());

		if (start >= end) {
			return new ArrayList<>();
		}

		return new ArrayList<>(list.subList(start, end));
	}

	@Override
	public DataSource getDataSource() {
		return Database.getDataSource();
	}

	@Override
	public Class<T> getModelClass() {
		return _modelClass;
	}

	@Override
	public T remove(Serializable primaryKey) throws NoSuchModelException {
		return remove(findByPrimaryKey(primaryKey));
	}

	@Override
	public T remove(T model) {
		return removeImpl(model);
	}

	public void setModelClass(Class<T> modelClass) {
		_modelClass = modelClass;
	}

	@Override
	public T update(T model) {
		return updateImpl(model);
	}

	@Override
	public T update(T model, ServiceContext serviceContext) {
		// The service context is ignored here; Liferay pushes it on ServiceContextThreadLocal
		// while the update runs.
		return update(model);
	}

	/**
	 * Inserts the model's row when the model is new, otherwise updates it.
	 */
	public T updateImpl(T model) {
		Session session = null;

		try {
			session = openSession();

			if (model.isNew()) {
				session.save(model);
			}
			else {
				session.merge(model);
			}
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}

		return model;
	}

	protected void closeSession(Session session) {
		if (session != null) {
			((SessionImpl)session).close();
		}
	}

	protected Dialect getDialect() {
		return _dialect;
	}

	protected Session openSession() {
		try {
			return new SessionImpl(Database.getConnection());
		}
		catch (SQLException sqlException) {
			throw new SystemException(sqlException);
		}
	}

	protected SystemException processException(Exception exception) {
		if (exception instanceof SystemException) {
			return (SystemException)exception;
		}

		return new SystemException(exception);
	}

	protected T removeImpl(T model) {
		Session session = null;

		try {
			session = openSession();

			session.delete(model);
		}
		catch (Exception exception) {
			throw processException(exception);
		}
		finally {
			closeSession(session);
		}

		return model;
	}

	/**
	 * Registers the implementation class of the model and creates its table from its
	 * TABLE_SQL_CREATE if the table does not exist.
	 */
	protected void setModelImplClass(Class<? extends T> modelImplClass) {
		_modelImplClass = modelImplClass;

		EntityMapping.register(modelImplClass);
	}

	/**
	 * Empty in this stub; Liferay keeps the key class for its primary-key lookups.
	 */
	protected void setModelPKClass(Class<?> modelPKClass) {
	}

	private Class<?> _getModelImplClass() {
		if (_modelImplClass != null) {
			return _modelImplClass;
		}

		EntityMapping entityMapping = EntityMapping.forClass(
			_modelClass, getClass().getClassLoader());

		if (entityMapping == null) {
			throw new IllegalStateException(
				getClass().getName() + " has no model implementation class");
		}

		return entityMapping.getImplClass();
	}

	/**
	 * An empty dialect; in Liferay getDialect returns the dialect of the portal database.
	 */
	private static final Dialect _dialect = new Dialect() {
	};

	private Class<T> _modelClass;
	private Class<?> _modelImplClass;

}
