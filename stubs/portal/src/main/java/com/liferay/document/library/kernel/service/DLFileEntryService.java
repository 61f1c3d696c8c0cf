// Stand-in for the portal host: the remote service of stored file records.
package com.liferay.document.library.kernel.service;

import com.liferay.portal.kernel.exception.PortalException;

import java.io.InputStream;

public interface DLFileEntryService {

	public InputStream getFileAsStream(long fileEntryId, String version)
		throws PortalException;

}
