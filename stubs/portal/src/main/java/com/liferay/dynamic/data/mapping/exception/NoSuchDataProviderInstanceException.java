// Stand-in for the portal host: thrown when no data provider instance matches.
package com.liferay.dynamic.data.mapping.exception;

import com.liferay.portal.kernel.exception.NoSuchModelException;

public class NoSuchDataProviderInstanceException extends NoSuchModelException {

	public NoSuchDataProviderInstanceException() {
	}

	public NoSuchDataProviderInstanceException(String msg) {
		super(msg);
	}

	public NoSuchDataProviderInstanceException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchDataProviderInstanceException(Throwable cause) {
		super(cause);
	}

}
