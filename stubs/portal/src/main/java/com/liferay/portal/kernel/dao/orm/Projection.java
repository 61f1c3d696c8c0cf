// Stand-in for the portal host: what a dynamic query returns instead of whole models.
package com.liferay.portal.kernel.dao.orm;

public interface Projection {
}
