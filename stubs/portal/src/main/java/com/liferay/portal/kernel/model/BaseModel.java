// Stand-in for the portal host: the base of every Service Builder model.
package com.liferay.portal.kernel.model;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;

import java.util.Map;

/**
 * Unlike the portal's BaseModel, this stub does not extend ClassedModel; it declares
 * getModelClass, getPrimaryKeyObj and the rest itself.
 */
public interface BaseModel<T> extends Cloneable, Comparable<T>, Serializable {

	public Object clone();

	public ExpandoBridge getExpandoBridge();

	public Map<String, Object> getModelAttributes();

	public Class<?> getModelClass();

	public String getModelClassName();

	public Serializable getPrimaryKeyObj();

	public boolean isCachedModel();

	public boolean isEntityCacheEnabled();

	public boolean isEscapedModel();

	public boolean isFinderCacheEnabled();

	public boolean isNew();

	public void resetOriginalValues();

	public void setCachedModel(boolean cachedModel);

	public void setExpandoBridgeAttributes(BaseModel<?> baseModel);

	public void setExpandoBridgeAttributes(ExpandoBridge expandoBridge);

	public void setExpandoBridgeAttributes(ServiceContext serviceContext);

	public void setModelAttributes(Map<String, Object> attributes);

	public void setNew(boolean n);

	public void setPrimaryKeyObj(Serializable primaryKeyObj);

	public CacheModel<T> toCacheModel();

	public T toEscapedModel();

	public T toUnescapedModel();

	public String toXmlString();

}
