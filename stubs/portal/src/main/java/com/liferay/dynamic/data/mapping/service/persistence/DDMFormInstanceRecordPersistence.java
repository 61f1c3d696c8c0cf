// Stand-in for the portal host: the persistence of form instance records (records live in memory).
package com.liferay.dynamic.data.mapping.service.persistence;

import com.liferay.dynamic.data.mapping.model.DDMFormInstanceRecord;

public interface DDMFormInstanceRecordPersistence {

	public DDMFormInstanceRecord fetchByPrimaryKey(long formInstanceRecordId);

}
