// Stand-in for the portal host: writes a model's documents; one per indexer.class.name.
package com.liferay.portal.search.indexer;

import com.liferay.portal.search.batch.BatchIndexingActionable;

public interface IndexerWriter<T> {

	/**
	 * Returns the actionable of the model's ModelIndexerWriterContributor; its addDocuments
	 * writes to the index.
	 */
	public BatchIndexingActionable getBatchIndexingActionable();

}
