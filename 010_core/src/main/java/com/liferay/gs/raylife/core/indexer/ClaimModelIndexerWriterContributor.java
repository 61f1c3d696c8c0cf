/*
 * Tells the Claim indexer writer how to walk and index claims during batch reindexing.
 * getBatchIndexingActionable wraps the indexable actionable dynamic query from ClaimLocalService,
 * customize installs a per-row action that builds a document and queues it, and getCompanyId
 * reports each claim's company. ClaimBatchReindexerImpl obtains this actionable and narrows it to
 * one policy's claims.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.service.ClaimLocalService;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.search.batch.BatchIndexingActionable;
import com.liferay.portal.search.batch.DynamicQueryBatchIndexingActionableFactory;
import com.liferay.portal.search.spi.model.index.contributor.ModelIndexerWriterContributor;
import com.liferay.portal.search.spi.model.index.contributor.helper.ModelIndexerWriterDocumentHelper;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property =
		"indexer.class.name=com.liferay.gs.raylife.core.model.Claim",
	service = ModelIndexerWriterContributor.class
)
public class ClaimModelIndexerWriterContributor
	implements ModelIndexerWriterContributor<Claim> {

	@Override
	public void customize(
		BatchIndexingActionable batchIndexingActionable,
		ModelIndexerWriterDocumentHelper modelIndexerWriterDocumentHelper) {

		// For each claim row the helper produces the complete document, which is queued on the
		// same actionable rather than written on its own.
		batchIndexingActionable.setPerformActionMethod(
			(Claim claim) -> {
				Document document = modelIndexerWriterDocumentHelper.getDocument(
					claim);

				batchIndexingActionable.addDocuments(document);
			});
	}

	@Override
	public BatchIndexingActionable getBatchIndexingActionable() {
		return dynamicQueryBatchIndexingActionableFactory.
			getBatchIndexingActionable(
				claimLocalService.getIndexableActionableDynamicQuery());
	}

	@Override
	public long getCompanyId(Claim claim) {
		return claim.getCompanyId();
	}

	@Reference
	protected ClaimLocalService claimLocalService;

	@Reference
	protected DynamicQueryBatchIndexingActionableFactory dynamicQueryBatchIndexingActionableFactory;
}
