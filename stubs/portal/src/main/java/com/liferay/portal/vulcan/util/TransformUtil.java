// Stand-in for the portal host: maps the items of a collection or an array with a function that
// may throw; a checked exception is rethrown as a RuntimeException.
package com.liferay.portal.vulcan.util;

import com.liferay.petra.function.UnsafeFunction;

import java.lang.reflect.Array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class TransformUtil {

	public static <T, R> List<R> transform(
		Collection<T> collection,
		UnsafeFunction<T, R, Exception> unsafeFunction) {

		List<R> list = new ArrayList<>();

		if (collection == null) {
			return list;
		}

		for (T item : collection) {
			// Null results are kept in this stub, unlike the portal's TransformUtil, which leaves
			// them out of the list.
			list.add(_apply(unsafeFunction, item));
		}

		return list;
	}

	public static <T, R> R[] transform(
		T[] array, UnsafeFunction<T, R, Exception> unsafeFunction,
		Class<?> clazz) {

		if (array == null) {
			return _toArray(new ArrayList<>(), clazz);
		}

		return _toArray(transform(Arrays.asList(array), unsafeFunction), clazz);
	}

	public static <T, R> R[] transformToArray(
		Collection<T> collection,
		UnsafeFunction<T, R, Exception> unsafeFunction, Class<?> clazz) {

		return _toArray(transform(collection, unsafeFunction), clazz);
	}

	public static <T, R> List<R> transformToList(
		T[] array, UnsafeFunction<T, R, Exception> unsafeFunction) {

		if (array == null) {
			return new ArrayList<>();
		}

		return transform(Arrays.asList(array), unsafeFunction);
	}

	private static <T, R> R _apply(
		UnsafeFunction<T, R, Exception> unsafeFunction, T item) {

		try {
			return unsafeFunction.apply(item);
		}
		catch (RuntimeException re) {
			throw re;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <R> R[] _toArray(List<R> list, Class<?> clazz) {
		return list.toArray((R[])Array.newInstance(clazz, list.size()));
	}

}
