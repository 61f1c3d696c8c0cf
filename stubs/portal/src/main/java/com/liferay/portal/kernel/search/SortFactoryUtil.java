// Stand-in for the portal host: makes Sort objects.
package com.liferay.portal.kernel.search;

public class SortFactoryUtil {

	public static Sort create(String fieldName, int type, boolean reverse) {
		return new Sort(fieldName, type, reverse);
	}

}
