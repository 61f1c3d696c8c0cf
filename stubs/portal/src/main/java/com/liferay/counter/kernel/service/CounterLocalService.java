// Stand-in for the portal host: hands out new IDs.
package com.liferay.counter.kernel.service;

public interface CounterLocalService {

	/**
	 * Returns the next value of the shared sequence.
	 */
	public long increment();

	/**
	 * Returns the next value of the named sequence.
	 */
	public long increment(String name);

}
