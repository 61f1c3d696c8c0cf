/*
 * Fills the search document for an Application with ids, dates, status, pending-task and producer
 * fields, then adds either fields taken from its policies or fallback values. It is registered for
 * the Application indexer and reads the producer organization through OrganizationLocalService and
 * the first policy through PolicyLocalService. Any exception is logged as a warning and swallowed,
 * so fields added before the failure stay on the document and later ones are missing.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.constants.enums.ApplicationTask;
import com.liferay.gs.raylife.core.constants.enums.ProductType;
import com.liferay.gs.raylife.core.model.Application;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.search.spi.model.index.contributor.ModelDocumentContributor;

import java.util.List;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property =
		"indexer.class.name=com.liferay.gs.raylife.core.model.Application",
	service = ModelDocumentContributor.class
)
public class ApplicationModelDocumentContributor
	implements ModelDocumentContributor<Application> {

	@Override
	public void contribute(Document document, Application application) {
		try {
			// Declares the names in SORTABLE_FIELD_NAMES as sortable text fields for this document
			// before any field is added.
			document.setSortableTextFields(SORTABLE_FIELD_NAMES);

			long applicationId = application.getApplicationId();

			String pendingTask = application.getPendingTask();

			// Maps the stored pending-task string to its enum so its task group can be indexed;
			// the raw string is indexed as pendingTask either way.
			ApplicationTask applicationTask = ApplicationTask.fromDatabaseValue(pendingTask);

			document.addKeyword("groupId", application.getGroupId());
			document.addKeyword("accountEntryId", application.getAccountEntryId());

			document.addKeyword("applicationId", applicationId);
			document.addKeyword("applicationNumber", application.getApplicationNumber());
			// Indexes the message key for the product type, not a translated label; it is one of
			// the sortable fields.
			document.addKeyword("displayedProductType", application.getProductTypeMessageKey());

			document.addDate("submitDate", application.getSubmitDate());
			document.addKeyword("applicationStatus", application.getApplicationStatus());

			document.addKeyword("pendingTask", pendingTask);
			// If fromDatabaseValue gave null, the task group is left out.
			if (applicationTask != null) {
				document.addKeyword("pendingTaskGroup", applicationTask.getTaskGroup());
			}

			long producerOrganizationId = application.getProducerOrganizationId();

			document.addKeyword("producerOrganizationId", producerOrganizationId);

			// When no organization has this id, only the group id is left out.
			Organization producerOrganization = organizationLocalService.fetchOrganization(producerOrganizationId);

			if (producerOrganization != null) {
				document.addKeyword("producerOrganizationGroupId", producerOrganization.getGroupId());
			}

			document.addKeyword("issue", application.getIssue());
			document.addKeyword("source", application.getSource());

			document.addDate("modifiedDate", application.getModifiedDate());

			document.addDate("createDate", application.getCreateDate());

			// Supplies the producer, email and full name for the application; which policy counts
			// as first is decided inside PolicyLocalService.
			final Policy associatedPolicy = policyLocalService.getFirstPolicy(applicationId);

			// A null policy selects the fallback branch below instead of the policy-derived
			// fields.
			if (Validator.isNotNull(associatedPolicy)) {
				document.addKeyword("producerUserId", associatedPolicy.getProducerUserId());
				document.addKeyword("emailAddress", associatedPolicy.getEmailAddress());
				document.addKeyword("fullName", associatedPolicy.getFullName());

				// policyId and productType come from the application's full policy list, not only
				// the first policy, so an application with two policies gets two ids and two
				// product types.
				List<Policy> policies = application.getPolicies();

				int policyCount = policies.size();

				// Both arrays share the list's size, so index i of policyIds and
				// policyProductTypes refers to the same policy; an empty list gives empty arrays.
				long[] policyIds = new long[policyCount];
				String[] policyProductTypes = new String[policyCount];

				for (int i = 0; i < policyCount; i++) {
					Policy policy = policies.get(i);

					policyIds[i] = policy.getPolicyId();
					policyProductTypes[i] = policy.getProductType();
				}

				document.addKeyword("policyId", policyIds);
				document.addKeyword("productType", policyProductTypes);
			} else {
				// Applications without a policy are indexed with the auto product type
				String[] productTypes = {ProductType.AUTO.getDatabaseValue()};

				// With no policy, modifiedUserId is indexed under producerUserId, and policyId,
				// emailAddress and fullName are not added at all.
				document.addKeyword("producerUserId", application.getModifiedUserId());
				document.addKeyword("productType", productTypes);
			}

		} catch (Exception e) {
			// Only a warning is logged; the caller sees no exception, and the document keeps
			// whatever fields were added before the failure.
			_log.warn("Error while indexing Application", e);
		}
	}

	/**
	 * Ten field names; fullName and emailAddress exist only when a policy was found, and
	 * pendingTaskGroup only when the pending task maps to an enum value.
	 */
	public static final String[] SORTABLE_FIELD_NAMES =
		{"submitDate", "applicationNumber", "displayedProductType", "fullName", "emailAddress", "applicationStatus",
			"pendingTaskGroup", "issue", "source", "createDate"};

	@Reference
	protected PolicyLocalService policyLocalService;

	private static final Log _log = LogFactoryUtil.getLog(ApplicationModelDocumentContributor.class);

	@Reference
	protected OrganizationLocalService organizationLocalService;
}
