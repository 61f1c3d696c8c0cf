// Stand-in for the portal host: a consumer that may throw a checked exception.
package com.liferay.petra.function;

@FunctionalInterface
public interface UnsafeConsumer<T, E extends Throwable> {

	public void accept(T t) throws E;

}
