/*
 * Declares reindexing of the Application records matching one id, for a given company.
 */
package com.liferay.gs.raylife.core.indexer;

public interface ApplicationBatchReindexer {
	public void reindex(long applicationId, long targetCompanyId);
}
