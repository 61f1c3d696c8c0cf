// Stand-in for the portal host: the cached form of a model.
package com.liferay.portal.kernel.model;

public interface CacheModel<T> {

	public T toEntityModel();

}
