/*
 * Reindexes every Claim row whose policyId equals the given id, within the given company, using a
 * batch indexing actionable from the Claim indexer writer. The filter, company and per-row
 * document action are configured first, then performActions runs the query and queues each built
 * document.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.portal.kernel.dao.orm.Property;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.search.batch.BatchIndexingActionable;
import com.liferay.portal.search.indexer.IndexerDocumentBuilder;
import com.liferay.portal.search.indexer.IndexerWriter;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	service = ClaimBatchReindexer.class
)
public class ClaimBatchReindexerImpl implements ClaimBatchReindexer {
	@Override
	public void reindex(long policyId, long targetCompanyId) {
		BatchIndexingActionable batchIndexingActionable =
			indexerWriter.getBatchIndexingActionable();

		// Filters on policyId rather than a claim id, so one call refreshes all claims of a
		// policy; a policy with three claims yields three documents.
		batchIndexingActionable.setAddCriteriaMethod(
			dynamicQuery -> {
				Property policyIdPropery =
					PropertyFactoryUtil.forName("policyId");

				dynamicQuery.add(policyIdPropery.eq(policyId));
			});
		batchIndexingActionable.setCompanyId(targetCompanyId);
		// Each matched claim is turned into a document by the Claim document builder and added to
		// the same actionable's batch.
		batchIndexingActionable.setPerformActionMethod(
			(Claim claim) -> {
				Document document = indexerDocumentBuilder.getDocument(
					claim);

				batchIndexingActionable.addDocuments(document);
			});

		batchIndexingActionable.performActions();
	}

	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Claim)"
	)
	protected IndexerDocumentBuilder indexerDocumentBuilder;

	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Claim)"
	)
	protected IndexerWriter<Claim> indexerWriter;
}
