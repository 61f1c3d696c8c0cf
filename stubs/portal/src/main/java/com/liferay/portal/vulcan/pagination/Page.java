// Stand-in for the portal host: one page of the items a REST list returns.
package com.liferay.portal.vulcan.pagination;

import java.util.Collection;

public class Page<T> {

	public static <T> Page<T> of(Collection<T> items) {
		return new Page<>(items);
	}

	public Collection<T> getItems() {
		return _items;
	}

	private Page(Collection<T> items) {
		_items = items;
	}

	private final Collection<T> _items;

}
