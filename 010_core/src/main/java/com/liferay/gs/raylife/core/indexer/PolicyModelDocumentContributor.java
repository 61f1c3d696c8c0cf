/*
 * Fills the search document for a Policy with ids, producer and organization fields, product and
 * status, customer details, premium and commission as numbers, and term dates. It then flags
 * whether the policy is the head of its policy number and whether it has expired. The head flag
 * needs PolicyLocalService to find the latest policy sharing the number, and the organization
 * group comes from OrganizationLocalService. Any exception is logged and swallowed, leaving the
 * fields added up to that point.
 */
package com.liferay.gs.raylife.core.indexer;

import com.liferay.gs.raylife.core.constants.enums.PolicyExpiringSignal;
import com.liferay.gs.raylife.core.model.Policy;
import com.liferay.gs.raylife.core.service.PolicyLocalService;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.Organization;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.service.OrganizationLocalService;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.search.spi.model.index.contributor.ModelDocumentContributor;

import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

@Component(
	immediate = true,
	property =
		"indexer.class.name=com.liferay.gs.raylife.core.model.Policy",
	service = ModelDocumentContributor.class
)
public class PolicyModelDocumentContributor
	implements ModelDocumentContributor<Policy> {

	@Override
	public void contribute(Document document, Policy policy) {
		try {
			// Declares the names in SORTABLE_FIELD_NAMES as sortable text fields before any field
			// is added.
			document.setSortableTextFields(SORTABLE_FIELD_NAMES);

			document.addKeyword("groupId", policy.getGroupId());

			document.addKeyword("policyId", policy.getPolicyId());
			document.addKeyword("accountEntryId", policy.getAccountEntryId());
			document.addKeyword("producerUserId", policy.getProducerUserId());

			long producerOrganizationId = policy.getProducerOrganizationId();

			document.addKeyword("producerOrganizationId", producerOrganizationId);

			// fetchOrganization returns null for an unknown id; the group field is then omitted.
			Organization producerOrganization = organizationLocalService.fetchOrganization(producerOrganizationId);

			if (producerOrganization != null) {
				document.addKeyword("producerOrganizationGroupId", producerOrganization.getGroupId());
			}
			document.addKeyword("producerOrganizationId", policy.getProducerOrganizationId());

			document.addKeyword("productType", policy.getProductType());
			document.addKeyword("policyStatus", policy.getPolicyStatus());

			document.addKeyword("fullName", policy.getFullName());
			document.addKeyword("emailAddress", policy.getEmailAddress());

			document.addKeyword("policyNumber", policy.getPolicyNumber());
			document.addKeyword("applicationId", policy.getApplicationId());

			// termPremium and commission go in as numeric fields, unlike the keyword fields around
			// them, so they are stored as numbers rather than strings.
			document.addNumber("termPremium", policy.getTermPremium());
			document.addNumber("commission", policy.getCommission());


			document.addDate("startDate", policy.getStartDate());
			document.addDate("endDate", policy.getEndDate());

			document.addDate("boundDate", policy.getBoundDate());
			document.addDate("createDate", policy.getCreateDate());

			// Finds the latest policy carrying the same policy number, which every version of that
			// number is compared against.
			Policy latestPolicy = policyLocalService.getLatestPolicy(policy.getPolicyNumber());

			// A policy is head when no latest one is found or its start date equals the latest
			// one's; for example, if two policies share a number and the latest has the later
			// start date, the earlier one is indexed with head false.
			boolean isHead= (latestPolicy == null) || DateUtil.equals(latestPolicy.getStartDate(), policy.getStartDate());

			document.addKeyword("head", isHead);

			// Compares against the EXPIRED constant; the boolean result is indexed as the keyword
			// expired.
			boolean isExpired = policy.getExpiringSignal().equals(PolicyExpiringSignal.EXPIRED);

			document.addKeyword("expired", isExpired);

		} catch (Exception e) {
			// Only a warning is logged; the caller sees no exception, and head or expired are
			// missing if the failure came before them.
			_log.warn("Error while indexing Policy", e);
		}
	}

	public static final String[] SORTABLE_FIELD_NAMES =
		{"productType", "policyNumber", "fullName", "termPremium", "endDate", "productType", "boundDate"};

	@Reference
	protected OrganizationLocalService organizationLocalService;

	private static final Log _log = LogFactoryUtil.getLog(PolicyModelDocumentContributor.class);

	@Reference
	protected PolicyLocalService policyLocalService;
}
