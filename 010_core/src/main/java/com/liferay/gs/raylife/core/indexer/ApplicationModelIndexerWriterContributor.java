/*
 * Tells the Application indexer writer how to walk and index applications during batch reindexing.
 * getBatchIndexingActionable wraps the indexable actionable dynamic query from
 * ApplicationLocalService, customize installs a per-row action that builds a document and queues
 * it, and getCompanyId reports which company each application belongs to. The actionable returned
 * here is the one ApplicationBatchReindexerImpl later narrows to a single application id.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.service.ApplicationLocalService;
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
		"indexer.class.name=com.liferay.gs.raylife.core.model.Application",
	service = ModelIndexerWriterContributor.class
)
public class ApplicationModelIndexerWriterContributor
	implements ModelIndexerWriterContributor<Application> {

	@Override
	public void customize(
		BatchIndexingActionable batchIndexingActionable,
		ModelIndexerWriterDocumentHelper modelIndexerWriterDocumentHelper) {

		// For each application row the helper produces the complete document, which is then queued
		// on the same actionable rather than written on its own.
		batchIndexingActionable.setPerformActionMethod(
			(Application application) -> {
				Document document = modelIndexerWriterDocumentHelper.getDocument(
					application);

				batchIndexingActionable.addDocuments(document);
			});
	}

	@Override
	public BatchIndexingActionable getBatchIndexingActionable() {
		return dynamicQueryBatchIndexingActionableFactory.
			getBatchIndexingActionable(
				applicationLocalService.getIndexableActionableDynamicQuery());
	}

	@Override
	public long getCompanyId(Application application) {
		return application.getCompanyId();
	}

	@Reference
	protected ApplicationLocalService applicationLocalService;

	@Reference
	protected DynamicQueryBatchIndexingActionableFactory dynamicQueryBatchIndexingActionableFactory;
}
