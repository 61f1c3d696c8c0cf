// Stand-in for the portal host: thrown when no file entry matches.
package com.liferay.document.library.kernel.exception;

import com.liferay.portal.kernel.exception.NoSuchModelException;

public class NoSuchFileEntryException extends NoSuchModelException {

	public NoSuchFileEntryException() {
	}

	public NoSuchFileEntryException(String msg) {
		super(msg);
	}

	public NoSuchFileEntryException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFileEntryException(Throwable cause) {
		super(cause);
	}

}
