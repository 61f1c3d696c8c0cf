// Stand-in for the portal host: array helpers.
package com.liferay.portal.kernel.util;

import java.util.Arrays;
import java.util.Objects;

public class ArrayUtil {

	public static long[] append(long[] array1, long[] array2) {
		long[] newArray = Arrays.copyOf(array1, array1.length + array2.length);

		System.arraycopy(array2, 0, newArray, array1.length, array2.length);

		return newArray;
	}

	public static <T> T[] append(T[] array, T value) {
		T[] newArray = Arrays.copyOf(array, array.length + 1);

		newArray[array.length] = value;

		return newArray;
	}

	public static boolean contains(Object[] array, Object value) {
		if (array == null) {
			return false;
		}

		for (Object element : array) {
			if (Objects.equals(element, value)) {
				return true;
			}
		}

		return false;
	}

	public static boolean contains(
		String[] array, String value, boolean ignoreCase) {

		if (!ignoreCase) {
			return contains(array, value);
		}

		if ((array == null) || (value == null)) {
			return false;
		}

		for (String element : array) {
			if (value.equalsIgnoreCase(element)) {
				return true;
			}
		}

		return false;
	}

}
