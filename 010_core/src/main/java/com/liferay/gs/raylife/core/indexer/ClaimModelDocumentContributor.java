/*
 * Fills the search document for a Claim with its own ids, amount, dates, status and pending task,
 * then copies producer, product, customer and account fields from the claim's policy and resolves
 * the producer organization's group. Everything runs inside one try block, so a failure at any
 * step is logged with the claim id and the fields added before it remain on the document.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.constants.enums.ClaimTask;
import com.liferay.gs.raylife.core.model.Claim;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.search.spi.model.index.contributor.ModelDocumentContributor;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property =
		"indexer.class.name=com.liferay.gs.raylife.core.model.Claim",
	service = ModelDocumentContributor.class
)
public class ClaimModelDocumentContributor
	implements ModelDocumentContributor<Claim> {

	@Override
	public void contribute(
		Document document, Claim claim) {

		try {
			// Declares the names in SORTABLE_FIELD_NAMES as sortable text fields before any field
			// is added.
			document.setSortableTextFields(SORTABLE_FIELD_NAMES);

			document.addKeyword("groupId", claim.getGroupId());

			document.addKeyword("claimAmount", claim.getClaimAmount());

			document.addKeyword("claimId", claim.getClaimId());
			document.addKeyword("policyId", claim.getPolicyId());

			document.addKeyword("claimNumber", claim.getClaimNumber());

			document.addDate("incidentDate", claim.getIncidentDate());

			document.addKeyword("claimStatus", claim.getClaimStatus());

			document.addDate("settledDate", claim.getSettledDate());

			String pendingTask = claim.getPendingTask();
			ClaimTask claimTask = ClaimTask.fromDatabaseValue(pendingTask);

			document.addKeyword("pendingTask", pendingTask);
			// Skipped if fromDatabaseValue gave null, so the policy fields below are still added.
			if (claimTask != null) {
				document.addKeyword("pendingTaskGroup", claimTask.getTaskGroup());
			}

			// The policy supplies every field from here on; if getPolicy fails or yields null, the
			// next call throws and none of them are added.
			Policy policy = claim.getPolicy();

			document.addKeyword("producerUserId", policy.getProducerUserId());

			document.addKeyword("productType", policy.getProductType());
			document.addKeyword("fullName", policy.getFullName());
			document.addKeyword("emailAddress", policy.getEmailAddress());

			document.addKeyword("policyNumber", policy.getPolicyNumber());
			document.addKeyword("accountEntryId", policy.getAccountEntryId());


			long producerOrganizationId = policy.getProducerOrganizationId();

			document.addKeyword("producerOrganizationId", producerOrganizationId);

			// getOrganization, unlike the fetchOrganization call used for applications and
			// policies, throws when the id is unknown; that lands in the catch, so only
			// producerOrganizationGroupId is missing.
			Organization producerOrganization = _organizationLocalService.getOrganization(producerOrganizationId);

			document.addKeyword("producerOrganizationGroupId", producerOrganization.getGroupId());
		} catch (Exception e) {
			// The claim id in the message tells which claim's document came out incomplete.
			_log.warn("Error while indexing Claim " + claim.getClaimId(), e);
		}
	}

	/**
	 * Eight names; productType, policyNumber and fullName come from the policy, so they exist only
	 * when the policy lookup succeeded.
	 */
	public static final String[] SORTABLE_FIELD_NAMES =
		{"incidentDate", "settledDate", "productType", "claimNumber", "policyNumber", "fullName", "claimStatus",
			"pendingTaskGroup"};

	@Reference
	private OrganizationLocalService _organizationLocalService;

	private static final Log _log = LogFactoryUtil.getLog(ClaimModelDocumentContributor.class);
}
