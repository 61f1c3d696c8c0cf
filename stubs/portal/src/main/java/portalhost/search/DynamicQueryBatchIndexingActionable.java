// Stand-in for the portal host: a batch indexing actionable over a local service's rows.
package portalhost.search;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Property;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.search.batch.BatchIndexingActionable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import java.util.List;

/**
 * Reads the local service from the IndexableActionableDynamicQuery the project's base service
 * fills (setBaseLocalService), asks it for a new dynamicQuery(), adds the company and the
 * caller's criteria, and runs it through the service's dynamicQuery(DynamicQuery).
 */
public class DynamicQueryBatchIndexingActionable
	implements BatchIndexingActionable {

	public DynamicQueryBatchIndexingActionable(
		Object indexableActionableDynamicQuery, SearchIndex searchIndex) {

		_indexableActionableDynamicQuery = indexableActionableDynamicQuery;
		_searchIndex = searchIndex;
	}

	@Override
	public void addDocuments(Document... documents) {
		for (Document document : documents) {
			// Documents of any other Document type are dropped without notice here, whereas the
			// portal's batch indexing writes every document it is given.
			if (document instanceof SearchDocument) {
				_searchIndex.store((SearchDocument)document);
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void performActions() {
		if (_performActionMethod == null) {
			return;
		}

		List<Object> models;

		try {
			Object localService = _getLocalService();

			Method newDynamicQueryMethod = _findMethod(
				localService.getClass(), "dynamicQuery", 0);

			DynamicQuery dynamicQuery = (DynamicQuery)newDynamicQueryMethod.invoke(
				localService);

			if (_companyId > 0) {
				Property companyIdProperty = PropertyFactoryUtil.forName(
					"companyId");

				dynamicQuery.add(companyIdProperty.eq(_companyId));
			}

			if (_addCriteriaMethod != null) {
				_addCriteriaMethod.addCriteria(dynamicQuery);
			}

			Method dynamicQueryMethod = _findMethod(
				localService.getClass(), "dynamicQuery", 1);

			// All matching rows are read in one query and indexed in one pass here, where the
			// portal's actionable walks the rows in intervals.
			models = (List<Object>)dynamicQueryMethod.invoke(
				localService, dynamicQuery);
		}
		catch (ReflectiveOperationException | RuntimeException exception) {
			_log.error("Unable to read the rows to index", exception);

			return;
		}

		PerformActionMethod<Object> performActionMethod =
			(PerformActionMethod<Object>)_performActionMethod;

		for (Object model : models) {
			try {
				performActionMethod.performAction(model);
			}
			catch (RuntimeException runtimeException) {
				_log.error("Unable to index " + model, runtimeException);
			}
		}
	}

	@Override
	public void setAddCriteriaMethod(AddCriteriaMethod addCriteriaMethod) {
		_addCriteriaMethod = addCriteriaMethod;
	}

	@Override
	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	@Override
	public <T> void setPerformActionMethod(
		PerformActionMethod<T> performActionMethod) {

		_performActionMethod = performActionMethod;
	}

	private static Method _findMethod(
			Class<?> clazz, String name, int parameterCount)
		throws NoSuchMethodException {

		Method method = Reflection.findMethod(clazz, name, parameterCount);

		if (method == null) {
			throw new NoSuchMethodException(
				clazz.getName() + "." + name + " with " + parameterCount +
					" parameters");
		}

		return method;
	}

	private Object _getLocalService() throws ReflectiveOperationException {
		Object query = _indexableActionableDynamicQuery;

		for (Method method : query.getClass().getMethods()) {
			if (method.getName().equals("getBaseLocalService") &&
				(method.getParameterCount() == 0)) {

				Object localService = method.invoke(query);

				if (localService != null) {
					return localService;
				}
			}
		}

		// Without a getter, the local service is the field value that answers dynamicQuery().

		for (Class<?> clazz = query.getClass(); clazz != null;
			 clazz = clazz.getSuperclass()) {

			for (Field field : clazz.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) ||
					field.getType().isPrimitive()) {

					continue;
				}

				field.setAccessible(true);

				Object value = field.get(query);

				if ((value != null) &&
					(Reflection.findMethod(
						value.getClass(), "dynamicQuery", 0) != null)) {

					return value;
				}
			}
		}

		throw new NoSuchFieldException(
			"No local service in " + query.getClass().getName());
	}

	private static final Log _log = LogFactoryUtil.getLog(
		DynamicQueryBatchIndexingActionable.class);

	private AddCriteriaMethod _addCriteriaMethod;
	private long _companyId;
	private final Object _indexableActionableDynamicQuery;
	private PerformActionMethod<?> _performActionMethod;
	private final SearchIndex _searchIndex;

}
