// Stand-in for the portal host: a function that may throw a checked exception.
package com.liferay.petra.function;

@FunctionalInterface
public interface UnsafeFunction<A, R, E extends Throwable> {

	public R apply(A a) throws E;

}
