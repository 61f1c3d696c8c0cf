// Stand-in for the portal host: tells the index how to reindex a model's rows.
package com.liferay.portal.search.spi.model.index.contributor;

import com.liferay.portal.search.batch.BatchIndexingActionable;
import com.liferay.portal.search.spi.model.index.contributor.helper.ModelIndexerWriterDocumentHelper;

public interface ModelIndexerWriterContributor<T> {

	public void customize(
		BatchIndexingActionable batchIndexingActionable,
		ModelIndexerWriterDocumentHelper modelIndexerWriterDocumentHelper);

	public BatchIndexingActionable getBatchIndexingActionable();

	public long getCompanyId(T baseModel);

	/**
	 * Called after one model was indexed because an @Indexable service method returned it.
	 */
	public default void modelIndexed(T baseModel) {
	}

}
