/*
 * Declares reindexing of the Policy records matching one id, for a given company.
 */
package com.liferay.gs.raylife.core.indexer;

public interface PolicyBatchReindexer {
	public void reindex(long policyId, long targetCompanyId);
}
