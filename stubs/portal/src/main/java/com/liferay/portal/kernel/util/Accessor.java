// Stand-in for the portal host: reads one attribute of a model.
package com.liferay.portal.kernel.util;

public interface Accessor<T, A> {

	public A get(T t);

	public Class<A> getAttributeClass();

	public Class<T> getTypeClass();

}
