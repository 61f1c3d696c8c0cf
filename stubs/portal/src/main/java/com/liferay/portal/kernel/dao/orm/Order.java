// Stand-in for the portal host: a sort order of a dynamic query.
package com.liferay.portal.kernel.dao.orm;

public interface Order {
}
