package com.liferay.gs.raylife.core.util;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe reads of lists and arrays; a null list counts as empty.
 */
public class CollectionsUtil {

	/**
	 * Returns the first element, or null when the list is null or empty.
	 */
	public static <T> T getFirst(List<T> list) {
		if (isEmpty(list)) {
			return null;
		}

		return list.get(0);
	}

	/**
	 * Returns the first element, or null when the array is null or empty.
	 */
	public static <T> T getFirst(T[] array) {
		if ((array == null) || (array.length == 0)) {
			return null;
		}

		return array[0];
	}

	/**
	 * Returns the single element of the list, or null when the list is null or empty. More than
	 * one element means the lookup was not unique, and an IllegalStateException is thrown.
	 */
	public static <T> T getOnlyOne(List<T> list) {
		if (isEmpty(list)) {
			return null;
		}

		if (list.size() > 1) {
			throw new IllegalStateException(
				"Expected only one element, found " + list.size());
		}

		return list.get(0);
	}

	public static boolean isEmpty(Collection<?> collection) {
		if ((collection == null) || collection.isEmpty()) {
			return true;
		}

		return false;
	}

	public static boolean isNotEmpty(Collection<?> collection) {
		return !isEmpty(collection);
	}

}
