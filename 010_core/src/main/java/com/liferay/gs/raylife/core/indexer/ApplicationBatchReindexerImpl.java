/*
 * Reindexes the Application rows whose applicationId equals a given id, within a given company,
 * using a batch indexing actionable taken from the Application indexer writer. The query filter,
 * the company and the per-row action are all set on that one actionable before performActions
 * runs. performActions then executes the query and pushes each built document to the index.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.model.Application;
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
	service = ApplicationBatchReindexer.class
)
public class ApplicationBatchReindexerImpl implements ApplicationBatchReindexer {
	@Override
	public void reindex(long applicationId, long targetCompanyId) {
		// Negative ids return before any query is built; zero still runs the query and matches
		// whatever rows have applicationId 0.
		if (applicationId < 0) {
			return;
		}

		BatchIndexingActionable batchIndexingActionable =
			indexerWriter.getBatchIndexingActionable();

		// Adds an equality criterion on applicationId to the dynamic query, so only the requested
		// application is walked rather than every Application in the company.
		batchIndexingActionable.setAddCriteriaMethod(
			dynamicQuery -> {
				Property policyIdPropery =
					PropertyFactoryUtil.forName("applicationId");

				dynamicQuery.add(policyIdPropery.eq(applicationId));
			});
		batchIndexingActionable.setCompanyId(targetCompanyId);
		batchIndexingActionable.setPerformActionMethod(
			(Application application) -> {
				Document document = indexerDocumentBuilder.getDocument(
					application);

				batchIndexingActionable.addDocuments(document);
			});

		batchIndexingActionable.performActions();
	}

	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Application)"
	)
	protected IndexerDocumentBuilder indexerDocumentBuilder;

	@Reference(
		target = "(indexer.class.name=com.liferay.gs.raylife.core.model.Application)"
	)
	protected IndexerWriter<Application> indexerWriter;
}
