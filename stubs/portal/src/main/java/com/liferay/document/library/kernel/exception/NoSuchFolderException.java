// Stand-in for the portal host: thrown when no folder matches.
package com.liferay.document.library.kernel.exception;

import com.liferay.portal.kernel.exception.NoSuchModelException;

public class NoSuchFolderException extends NoSuchModelException {

	public NoSuchFolderException() {
	}

	public NoSuchFolderException(String msg) {
		super(msg);
	}

	public NoSuchFolderException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public NoSuchFolderException(Throwable cause) {
		super(cause);
	}

}
