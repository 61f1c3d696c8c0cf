package com.liferay.gs.raylife.lang.util.dto;

/**
 * Two values of the same type, for example a latitude and a longitude. Both can be replaced after
 * construction.
 */
public class Pair<T> {

	public Pair(T first, T second) {
		_first = first;
		_second = second;
	}

	public T getFirst() {
		return _first;
	}

	public T getSecond() {
		return _second;
	}

	public void setFirst(T first) {
		_first = first;
	}

	public void setSecond(T second) {
		_second = second;
	}

	private T _first;
	private T _second;

}
