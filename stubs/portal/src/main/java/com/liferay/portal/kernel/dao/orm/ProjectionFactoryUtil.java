// Stand-in for the portal host: creates projections.
package com.liferay.portal.kernel.dao.orm;

import portalhost.db.ProjectionImpl;

public class ProjectionFactoryUtil {

	public static Projection countDistinct(String propertyName) {
		return new ProjectionImpl(ProjectionImpl.Kind.COUNT_DISTINCT, propertyName);
	}

	public static Projection property(String propertyName) {
		return new ProjectionImpl(ProjectionImpl.Kind.PROPERTY, propertyName);
	}

	public static Projection rowCount() {
		return new ProjectionImpl(ProjectionImpl.Kind.ROW_COUNT, null);
	}

	public static Projection sum(String propertyName) {
		return new ProjectionImpl(ProjectionImpl.Kind.SUM, propertyName);
	}

}
