// Stand-in for the portal host: a comparator that also names its SQL ORDER BY clause.
package com.liferay.portal.kernel.util;

import java.io.Serializable;

import java.util.Comparator;

public abstract class OrderByComparator<T>
	implements Comparator<T>, Serializable {

	/**
	 * The ORDER BY clause, such as "Table.column DESC"; null when there is none.
	 */
	public String getOrderBy() {
		return null;
	}

	public String[] getOrderByFields() {
		return null;
	}

	public boolean isAscending() {
		return true;
	}

}
