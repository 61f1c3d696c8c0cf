/*
 * Declares reindexing of the Claim records tied to one policy, for a given company.
 */
package com.liferay.gs.raylife.core.indexer;

public interface ClaimBatchReindexer {
	public void reindex(long policyId, long targetCompanyId);
}
