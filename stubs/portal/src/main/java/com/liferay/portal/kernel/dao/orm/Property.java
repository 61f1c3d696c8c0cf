// Stand-in for the portal host: a model property to build conditions on.
package com.liferay.portal.kernel.dao.orm;

public interface Property {

	public Criterion eq(Object value);

	public Criterion like(Object value);

}
