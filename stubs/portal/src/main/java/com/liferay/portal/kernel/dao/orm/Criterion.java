// Stand-in for the portal host: a condition of a dynamic query.
package com.liferay.portal.kernel.dao.orm;

public interface Criterion {
}
