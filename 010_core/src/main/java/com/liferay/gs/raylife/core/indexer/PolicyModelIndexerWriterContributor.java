/*
 * Feeds Policy entities into the search index and keeps related indexes current.
 * getBatchIndexingActionable builds the batch from the policy service's indexable dynamic query.
 * customize installs the per-policy action, which turns each policy into a search Document through
 * the helper and queues it. After a policy is indexed, modelIndexed reindexes the claims keyed by
 * that policy and the application it belongs to, both within the policy's company.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.search.batch.BatchIndexingActionable;
import com.liferay.portal.search.batch.DynamicQueryBatchIndexingActionableFactory;
import com.liferay.portal.search.spi.model.index.contributor.ModelIndexerWriterContributor;
import com.liferay.portal.search.spi.model.index.contributor.helper.ModelIndexerWriterDocumentHelper;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property = "indexer.class.name=com.liferay.gs.raylife.core.model.Policy",
	service = ModelIndexerWriterContributor.class
)
public class PolicyModelIndexerWriterContributor
		implements ModelIndexerWriterContributor<Policy> {

	@Override
	public void customize(
			BatchIndexingActionable batchIndexingActionable,
			ModelIndexerWriterDocumentHelper
				modelIndexerWriterDocumentHelper) {

		// The action runs once for each policy the batch loads, so documents are built and added
		// to the batch one policy at a time.
		batchIndexingActionable.setPerformActionMethod(
			(Policy policy) -> {
				Document document =
					modelIndexerWriterDocumentHelper.getDocument(
						policy);

				batchIndexingActionable.addDocuments(document);
			});
	}

	@Override
	public BatchIndexingActionable getBatchIndexingActionable() {
		return dynamicQueryBatchIndexingActionableFactory.
			getBatchIndexingActionable(
				policyLocalService.getIndexableActionableDynamicQuery());
	}

	@Override
	public long getCompanyId(Policy policy) {
		return policy.getCompanyId();
	}

	@Override
	public void modelIndexed(Policy policy) {

		long policyId = policy.getPolicyId();
		long companyId = policy.getCompanyId();

		// Claims are located by the policy id, while the application is reindexed by the policy's
		// own application id; both calls pass the policy's company id.
		claimBatchReindexer.reindex(policyId, companyId);

		long applicationId = policy.getApplicationId();

		applicationBatchReindexer.reindex(applicationId, companyId);
	}

	@Reference
	protected ApplicationBatchReindexer applicationBatchReindexer;

	@Reference
	protected ClaimBatchReindexer claimBatchReindexer;

	@Reference
	protected DynamicQueryBatchIndexingActionableFactory
		dynamicQueryBatchIndexingActionableFactory;

	@Reference
	protected PolicyLocalService policyLocalService;

}
