// Stand-in for the portal host: names of search document fields.
package com.liferay.portal.kernel.search;

public class Field {

	public static final String ENTRY_CLASS_NAME = "entryClassName";

	public static String getSortableFieldName(String name) {
		return name + "_sortable";
	}

}
