// Stand-in for the portal host: the Java type a scalar column is read as.
package com.liferay.portal.kernel.dao.orm;

public enum Type {

	BIG_DECIMAL, BOOLEAN, DATE, DOUBLE, FLOAT, INTEGER, LONG, SHORT, STRING

}
