/*
 * Reindexes the Policy rows whose policyId equals a given id, within a given company, using a
 * batch indexing actionable from the Policy indexer writer. The filter, company and per-row action
 * are set first; performActions then runs the query and queues each document built by the Policy
 * document builder.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.model.Policy;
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
	service = PolicyBatchReindexer.class
)
public class PolicyBatchReindexerImpl implements PolicyBatchReindexer {
	@Override
	public void reindex(long policyId, long targetCompanyId) {
		// Negative ids return before any query is built; zero still runs the query and matches
		// whatever rows have policyId 0.
		if (policyId < 0) {
			return;
		}

		BatchIndexingActionable batchIndexingActionable =
			indexerWriter.getBatchIndexingActionable();

		// Adds an equality criterion on policyId, so only the requested policy is walked rather
		// than every Policy in the company.
		batchIndexingActionable.setAddCriteriaMethod(
			dynamicQuery -> {
				Property policyIdPropery =
					PropertyFactoryUtil.forName("policyId");

				dynamicQuery.add(policyIdPropery.eq(policyId));
			});
		batchIndexingActionable.setCompanyId(targetCompanyId);
		// Each matched policy becomes a document through the Policy document builder and is added
		// to the same actionable's batch.
		batchIndexingActionable.setPerformActionMethod(
			(Policy policy) -> {
				Document document = indexerDocumentBuilder.getDocument(
					policy);

				batchIndexingActionable.addDocuments(document);
			});

		batchIndexingActionable.performActions();
	}

	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Policy)"
	)
	protected IndexerDocumentBuilder indexerDocumentBuilder;

	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Policy)"
	)
	protected IndexerWriter<Policy> indexerWriter;
}
