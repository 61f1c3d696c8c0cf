// Stand-in for the portal host: the persistence of stored file records (kept in memory).
package com.liferay.document.library.kernel.service.persistence;

import com.liferay.document.library.kernel.model.DLFileEntry;

public interface DLFileEntryPersistence {

	public DLFileEntry fetchByPrimaryKey(long fileEntryId);

}
