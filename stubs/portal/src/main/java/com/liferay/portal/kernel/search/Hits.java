// Stand-in for the portal host: the result of a search.
package com.liferay.portal.kernel.search;

public interface Hits {

	/**
	 * Returns the documents of the requested page, in order.
	 */
	public Document[] getDocs();

	/**
	 * Returns the number of matching documents, whatever the page.
	 */
	public int getLength();

}
