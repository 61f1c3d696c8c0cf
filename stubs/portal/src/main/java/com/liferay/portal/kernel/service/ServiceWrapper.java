// Stand-in for the portal host: a service that wraps another.
package com.liferay.portal.kernel.service;

public interface ServiceWrapper<T> {

	public T getWrappedService();

	public void setWrappedService(T service);

}
