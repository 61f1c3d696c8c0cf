// Stand-in for the portal host: thrown when a file entry with the same title exists in the folder.
package com.liferay.document.library.kernel.exception;

import com.liferay.portal.kernel.exception.PortalException;

public class DuplicateFileEntryException extends PortalException {

	public DuplicateFileEntryException() {
	}

	public DuplicateFileEntryException(String msg) {
		super(msg);
	}

	public DuplicateFileEntryException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public DuplicateFileEntryException(Throwable cause) {
		super(cause);
	}

}
