// Stand-in for the portal host: a search document, a map of field names to values.
package com.liferay.portal.kernel.search;

import java.util.Date;

public interface Document {

	public void addDate(String name, Date value);

	public void addKeyword(String name, boolean value);

	public void addKeyword(String name, long value);

	public void addKeyword(String name, long[] values);

	public void addKeyword(String name, String value);

	public void addKeyword(String name, String[] values);

	public void addNumber(String name, long value);

	/**
	 * Returns the first value of the field, or null when the document lacks it.
	 */
	public String get(String name);

	/**
	 * Text fields with these names that are added afterwards also get a sortable copy.
	 */
	public void setSortableTextFields(String[] sortableTextFields);

}
