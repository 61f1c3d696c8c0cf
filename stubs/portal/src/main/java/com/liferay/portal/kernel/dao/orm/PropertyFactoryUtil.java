// Stand-in for the portal host: names model properties for conditions.
package com.liferay.portal.kernel.dao.orm;

public class PropertyFactoryUtil {

	public static Property forName(String propertyName) {
		return new Property() {

			@Override
			public Criterion eq(Object value) {
				return RestrictionsFactoryUtil.eq(propertyName, value);
			}

			@Override
			public Criterion like(Object value) {
				return RestrictionsFactoryUtil.like(propertyName, value);
			}

		};
	}

}
