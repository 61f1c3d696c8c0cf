// Stand-in for the portal host: list helpers.
package com.liferay.portal.kernel.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtil {

	public static <E> List<E> copy(List<? extends E> list) {
		if (list == null) {
			return new ArrayList<>();
		}

		return new ArrayList<>(list);
	}

	public static boolean isNotEmpty(List<?> list) {
		return (list != null) && !list.isEmpty();
	}

	/**
	 * Returns a new list with the elements from start up to end, both clamped to the list; a
	 * negative end means up to the last element.
	 */
	public static <E> List<E> subList(List<E> list, int start, int end) {
		int size = list.size();

		if ((end < 0) || (end > size)) {
			end = size;
		}

		start = Math.max(0, Math.min(start, end));

		return new ArrayList<>(list.subList(start, end));
	}

}
