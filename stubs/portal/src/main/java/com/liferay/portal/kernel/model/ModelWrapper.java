// Stand-in for the portal host: a model that wraps another.
package com.liferay.portal.kernel.model;

public interface ModelWrapper<T> {

	public T getWrappedModel();

}
