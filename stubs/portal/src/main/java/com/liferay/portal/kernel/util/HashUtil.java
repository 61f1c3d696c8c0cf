// Stand-in for the portal host: combines hash codes.
package com.liferay.portal.kernel.util;

public class HashUtil {

	public static int hash(int seed, long value) {
		return (seed * 31) + Long.hashCode(value);
	}

}
