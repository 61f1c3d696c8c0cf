// Stand-in for the portal host: runs an action on every model a local service's dynamic query
// finds.
package com.liferay.portal.kernel.dao.orm;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.service.BaseLocalService;

/**
 * The portal's interface also declares setters such as setGroupId and setInterval, which this stub
 * leaves out.
 */
public interface ActionableDynamicQuery {

	public void performActions() throws PortalException;

	public long performCount() throws PortalException;

	public void setAddCriteriaMethod(AddCriteriaMethod addCriteriaMethod);

	public void setBaseLocalService(BaseLocalService baseLocalService);

	public void setClassLoader(ClassLoader classLoader);

	public void setCompanyId(long companyId);

	public void setModelClass(Class<?> modelClass);

	public <T> void setPerformActionMethod(
		PerformActionMethod<T> performActionMethod);

	public void setPrimaryKeyPropertyName(String primaryKeyPropertyName);

	@FunctionalInterface
	public interface AddCriteriaMethod {

		public void addCriteria(DynamicQuery dynamicQuery);

	}

	@FunctionalInterface
	public interface PerformActionMethod<T> {

		public void performAction(T t) throws PortalException;

	}

}
