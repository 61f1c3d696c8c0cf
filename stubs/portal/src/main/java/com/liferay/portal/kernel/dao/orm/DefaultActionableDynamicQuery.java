// Stand-in for the portal host: runs an action on every model that the local service's
// dynamicQuery(DynamicQuery) returns for the model class, the company and the added criteria.
package com.liferay.portal.kernel.dao.orm;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.service.BaseLocalService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.util.List;

public class DefaultActionableDynamicQuery implements ActionableDynamicQuery {

	public BaseLocalService getBaseLocalService() {
		return _baseLocalService;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void performActions() throws PortalException {
		// All matching models come back from one dynamicQuery call and are acted on in a single
		// pass; the portal's DefaultActionableDynamicQuery instead pages through them in intervals
		// ordered by primary key.
		List<Object> models = (List<Object>)_invoke(
			"dynamicQuery", _buildDynamicQuery());

		if (_performActionMethod == null) {
			return;
		}

		PerformActionMethod<Object> performActionMethod =
			(PerformActionMethod<Object>)_performActionMethod;

		for (Object model : models) {
			performActionMethod.performAction(model);
		}
	}

	@Override
	public long performCount() throws PortalException {
		return (Long)_invoke("dynamicQueryCount", _buildDynamicQuery());
	}

	@Override
	public void setAddCriteriaMethod(AddCriteriaMethod addCriteriaMethod) {
		_addCriteriaMethod = addCriteriaMethod;
	}

	@Override
	public void setBaseLocalService(BaseLocalService baseLocalService) {
		_baseLocalService = baseLocalService;
	}

	@Override
	public void setClassLoader(ClassLoader classLoader) {
		_classLoader = classLoader;
	}

	@Override
	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	@Override
	public void setModelClass(Class<?> modelClass) {
		_modelClass = modelClass;
	}

	@Override
	public <T> void setPerformActionMethod(
		PerformActionMethod<T> performActionMethod) {

		_performActionMethod = performActionMethod;
	}

	@Override
	public void setPrimaryKeyPropertyName(String primaryKeyPropertyName) {
		_primaryKeyPropertyName = primaryKeyPropertyName;
	}

	private DynamicQuery _buildDynamicQuery() {
		ClassLoader classLoader = _classLoader;

		if (classLoader == null) {
			classLoader = _modelClass.getClassLoader();
		}

		DynamicQuery dynamicQuery = DynamicQueryFactoryUtil.forClass(
			_modelClass, classLoader);

		if (_companyId > 0) {
			try {
				_modelClass.getMethod("getCompanyId");

				dynamicQuery.add(
					RestrictionsFactoryUtil.eq("companyId", _companyId));
			}
			catch (NoSuchMethodException noSuchMethodException) {
			}
		}

		if (_addCriteriaMethod != null) {
			_addCriteriaMethod.addCriteria(dynamicQuery);
		}

		if (_primaryKeyPropertyName != null) {
			dynamicQuery.addOrder(OrderFactoryUtil.asc(_primaryKeyPropertyName));
		}

		return dynamicQuery;
	}

	private Object _invoke(String methodName, DynamicQuery dynamicQuery)
		throws PortalException {

		try {
			Method method = _baseLocalService.getClass(
			).getMethod(
				methodName, DynamicQuery.class
			);

			return method.invoke(_baseLocalService, dynamicQuery);
		}
		catch (InvocationTargetException invocationTargetException) {
			Throwable throwable = invocationTargetException.getCause();

			if (throwable instanceof PortalException) {
				throw (PortalException)throwable;
			}

			throw new SystemException(throwable);
		}
		catch (ReflectiveOperationException reflectiveOperationException) {
			throw new SystemException(reflectiveOperationException);
		}
	}

	private AddCriteriaMethod _addCriteriaMethod;
	private BaseLocalService _baseLocalService;
	private ClassLoader _classLoader;
	private long _companyId;
	private Class<?> _modelClass;
	private PerformActionMethod<?> _performActionMethod;
	private String _primaryKeyPropertyName;

}
