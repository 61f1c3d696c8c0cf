// Stand-in for the portal host: the older name of the petra string bundler.
package com.liferay.portal.kernel.util;

public class StringBundler extends com.liferay.petra.string.StringBundler {

	public StringBundler() {
	}

	public StringBundler(int initialCapacity) {
		super(initialCapacity);
	}

	public StringBundler(String s) {
		super(s);
	}

}
